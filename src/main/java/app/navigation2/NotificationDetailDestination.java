/*
 * Destination whose INSTANCE holds the route notification-detail in group 9, alongside
 * NotificationDestination.
 */
package app.navigation2;

public final class NotificationDetailDestination extends Destination {
    /**
     * Built during class initialization, though the public constructor can still create other
     * instances.
     */
    public static final NotificationDetailDestination INSTANCE = new NotificationDetailDestination("notification-detail", 9);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check is the only test of equality.
        if (!(o instanceof NotificationDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -280631398;
    }

    @Override
    public final String toString() {
        return "NotificationDetailDestination";
    }

    public NotificationDetailDestination(String route, int group){super(route, group);}
}
