/*
 * Destination with the route promotion and group 14, held in a shared INSTANCE.
 */
package app.navigation2;

public final class PromotionDestination extends Destination {
    public static final PromotionDestination INSTANCE = new PromotionDestination("promotion", 14);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks only the type, so two instances with different routes still match, and
        // the hash is constant.
        if (!(o instanceof PromotionDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1954024353;
    }

    @Override
    public final String toString() {
        return "PromotionDestination";
    }

    public PromotionDestination(String route, int group){super(route, group);}
}
