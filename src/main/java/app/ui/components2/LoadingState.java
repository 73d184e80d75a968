/*
 * A UiState case carrying one flag, showOnlyLoading, with value equality and a
 * Loading(showOnlyLoading=...) text form.
 */
package app.ui.components2;

public final class LoadingState extends UiState {
    public final boolean showOnlyLoading;

    public LoadingState(boolean z) {
        this.showOnlyLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        // Equality and hashCode depend only on the flag, so any two instances built with the same
        // boolean are interchangeable as keys.
        return this.showOnlyLoading == ((LoadingState) obj).showOnlyLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showOnlyLoading);
    }

    @Override
    public final String toString() {
        return helpers.AddressKeyboardFactory.appendBoolean(new StringBuilder("Loading(showOnlyLoading="), this.showOnlyLoading, ")");
    }
}
