/*
 * Carries one boolean, isShowing, as a StationFetcher value whose equality, hash code and string
 * form depend only on that flag.
 */
package app.galrifen.compose;

public final class SetCategoryBottomSheetState extends StationFetcher {
    public final boolean isShowing;

    public SetCategoryBottomSheetState(boolean z) {
        this.isShowing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when both hold the same isShowing value; an object of
        // any other type gives false.
        if (this != obj) {
            return (obj instanceof SetCategoryBottomSheetState) && this.isShowing == ((SetCategoryBottomSheetState) obj).isShowing;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        return e2.a_2.x(new StringBuilder("SetCategoryBottomSheetState(isShowing="), this.isShowing, ")");
    }
}
