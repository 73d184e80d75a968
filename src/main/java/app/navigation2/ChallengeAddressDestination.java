/*
 * Destination subclass whose INSTANCE holds the route challenge-address with group 1, the same
 * group as the two challenge reward history destinations.
 */
package app.navigation2;

public final class ChallengeAddressDestination extends Destination {
    public static final ChallengeAddressDestination INSTANCE = new ChallengeAddressDestination("challenge-address", 1);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides equality, and hashCode returns one constant to stay
        // consistent with it.
        if (!(o instanceof ChallengeAddressDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1227967353;
    }

    @Override
    public final String toString() {
        return "ChallengeAddressDestination";
    }

    public ChallengeAddressDestination(String route, int group){super(route, group);}
}
