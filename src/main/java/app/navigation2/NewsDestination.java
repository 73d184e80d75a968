/*
 * Destination with the route news in group 8, a group it shares with NewsDetailDestination.
 */
package app.navigation2;

public final class NewsDestination extends Destination {
    public static final NewsDestination INSTANCE = new NewsDestination("news", 8);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests only on the class, so any instance matches INSTANCE, and the hash is a
        // fixed constant.
        if (!(o instanceof NewsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2022942107;
    }

    @Override
    public final String toString() {
        return "NewsDestination";
    }

    public NewsDestination(String route, int group){super(route, group);}
}
