/*
 * Destination for the route account/privacy-policy in group 13, the group shared by the privacy
 * policy menu and setting destinations.
 */
package app.navigation2;

public final class PrivacyPolicyDetailDestination extends Destination {
    public static final PrivacyPolicyDetailDestination INSTANCE = new PrivacyPolicyDetailDestination("account/privacy-policy", 13);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances of this type are equal, and the constant hash keeps that consistent.
        if (!(o instanceof PrivacyPolicyDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2034343216;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicyDetailDestination";
    }

    public PrivacyPolicyDetailDestination(String route, int group){super(route, group);}
}
