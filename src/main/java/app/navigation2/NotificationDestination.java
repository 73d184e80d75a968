/*
 * Destination for the route notification with group 9, the group that
 * NotificationDetailDestination also uses.
 */
package app.navigation2;

public final class NotificationDestination extends Destination {
    public static final NotificationDestination INSTANCE = new NotificationDestination("notification", 9);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Anything of this class is equal to anything else of it, and hashCode returns one fixed
        // value to match.
        if (!(o instanceof NotificationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 601882219;
    }

    @Override
    public final String toString() {
        return "NotificationDestination";
    }

    public NotificationDestination(String route, int group){super(route, group);}
}
