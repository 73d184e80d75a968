/*
 * Destination whose INSTANCE uses the route account/privacy-policy/setting, a sub-path of the
 * privacy policy detail route, in group 13.
 */
package app.navigation2;

public final class PrivacyPolicySettingDestination extends Destination {
    public static final PrivacyPolicySettingDestination INSTANCE = new PrivacyPolicySettingDestination("account/privacy-policy/setting", 13);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // All instances equal one another whatever route they were built with, and hashCode
        // returns one constant.
        if (!(o instanceof PrivacyPolicySettingDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 715725771;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicySettingDestination";
    }

    public PrivacyPolicySettingDestination(String route, int group){super(route, group);}
}
