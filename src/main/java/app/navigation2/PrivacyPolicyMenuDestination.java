/*
 * Destination whose INSTANCE holds the route account/privacy-policy-menu with group 13.
 */
package app.navigation2;

public final class PrivacyPolicyMenuDestination extends Destination {
    /**
     * Note the hyphen: the route is account/privacy-policy-menu, not a child path of
     * account/privacy-policy.
     */
    public static final PrivacyPolicyMenuDestination INSTANCE = new PrivacyPolicyMenuDestination("account/privacy-policy-menu", 13);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Class membership alone decides equality.
        if (!(o instanceof PrivacyPolicyMenuDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2078112802;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicyMenuDestination";
    }

    public PrivacyPolicyMenuDestination(String route, int group){super(route, group);}
}
