/*
 * Destination whose INSTANCE holds the route setting-notification, built with the one-argument
 * constructor so no group value is supplied.
 */
package app.navigation2;

public final class SettingNotificationDestination extends Destination {
    public static final SettingNotificationDestination INSTANCE = new SettingNotificationDestination("setting-notification");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is compared: every instance equals every other, and the hash stays one
        // constant.
        if (!(o instanceof SettingNotificationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -716245418;
    }

    @Override
    public final String toString() {
        return "SettingNotificationDestination";
    }

    public SettingNotificationDestination(String route) {
        super(route);
    }
}
