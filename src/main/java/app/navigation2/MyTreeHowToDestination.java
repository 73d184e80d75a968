/*
 * TreeDestination subclass, not a plain Destination, whose INSTANCE carries the route
 * my-tree/how-to and passes no group value.
 */
package app.navigation2;

public final class MyTreeHowToDestination extends TreeDestination {
    public static final MyTreeHowToDestination INSTANCE = new MyTreeHowToDestination("my-tree/how-to");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type alone decides equality, so the route string never affects it.
        if (!(o instanceof MyTreeHowToDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2032659932;
    }

    @Override
    public final String toString() {
        return "MyTreeHowToDestination";
    }

    public MyTreeHowToDestination(String route) {
        super(route);
    }
}
