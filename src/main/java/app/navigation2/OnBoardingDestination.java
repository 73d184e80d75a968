/*
 * Destination whose INSTANCE uses the route on-boarding through the one-argument Destination
 * constructor, so no group value is passed.
 */
package app.navigation2;

public final class OnBoardingDestination extends Destination {
    public static final OnBoardingDestination INSTANCE = new OnBoardingDestination("on-boarding");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality ignores the route: every instance of this class matches, and the hash is fixed.
        if (!(o instanceof OnBoardingDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1652404319;
    }

    @Override
    public final String toString() {
        return "OnBoardingDestination";
    }

    public OnBoardingDestination(String route) {
        super(route);
    }
}
