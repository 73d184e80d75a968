/*
 * Destination whose INSTANCE has the route news-detail and group 8, the same group as
 * NewsDestination.
 */
package app.navigation2;

public final class NewsDetailDestination extends Destination {
    public static final NewsDetailDestination INSTANCE = new NewsDetailDestination("news-detail", 8);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Objects of this type are always equal to each other, whatever their route, and the
        // constant hash matches.
        if (!(o instanceof NewsDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -846501174;
    }

    @Override
    public final String toString() {
        return "NewsDetailDestination";
    }

    public NewsDetailDestination(String route, int group){super(route, group);}
}
