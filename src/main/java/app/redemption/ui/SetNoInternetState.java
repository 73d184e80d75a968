/*
 * Redemption action carrying one isShowing flag, compared by value: equal flags give equal objects
 * and the same hash, 1231 for true and 1237 for false.
 */
package app.redemption.ui;

public final class SetNoInternetState extends RedemptionAction {
    public final boolean isShowing;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetNoInternetState)) {
            return false;
        }
        // Reached only for a non-null SetNoInternetState, since instanceof rejects null.
        return this.isShowing == ((SetNoInternetState)other).isShowing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetNoInternetState(isShowing=").append(this.isShowing).append(")").toString();
    }

    public SetNoInternetState(boolean bl) {
        this.isShowing = bl;
    }
}
