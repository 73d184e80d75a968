/*
 * Singleton ListItem marker whose equality is by type alone: every CategoryShimmer equals every
 * other one.
 */
package app.ui5;

public final class CategoryShimmer extends ListItem {
    public static final CategoryShimmer INSTANCE = new CategoryShimmer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryShimmer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because all instances are equal, a constant hash keeps equals and hashCode consistent.
        return 1570325494;
    }

    @Override
    public final String toString() {
        return "CategoryShimmer";
    }
}
