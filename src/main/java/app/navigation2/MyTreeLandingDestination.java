/*
 * TreeDestination whose INSTANCE uses the route my-tree, which is the prefix of
 * MyTreeHowToDestination's route my-tree/how-to.
 */
package app.navigation2;

public final class MyTreeLandingDestination extends TreeDestination {
    public static final MyTreeLandingDestination INSTANCE = new MyTreeLandingDestination("my-tree");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // All instances compare equal, and hashCode returns one constant, so equal objects always
        // share a hash.
        if (!(o instanceof MyTreeLandingDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1618070728;
    }

    @Override
    public final String toString() {
        return "MyTreeLandingDestination";
    }

    public MyTreeLandingDestination(String route) {
        super(route);
    }
}
