/*
 * Destination for the route splash, created through the route-only Destination constructor.
 */
package app.navigation2;

public final class SplashDestination extends Destination {
    public static final SplashDestination INSTANCE = new SplashDestination("splash");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The route plays no part in equality, so any SplashDestination matches INSTANCE, with a
        // fixed hash to agree.
        if (!(o instanceof SplashDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1994050893;
    }

    @Override
    public final String toString() {
        return "SplashDestination";
    }

    public SplashDestination(String route) {
        super(route);
    }
}
