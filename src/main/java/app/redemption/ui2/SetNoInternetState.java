/*
 * Intent carrying one boolean, with equals, hashCode and toString built from that boolean alone.
 * Two instances with the same flag are equal and have the same hash.
 */
package app.redemption.ui2;

public final class SetNoInternetState extends RedemptionIntent {

    public final boolean isShowing;

    public SetNoInternetState(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SetNoInternetState)) {
            return false;
        }
        SetNoInternetState other = (SetNoInternetState) o;
        return isShowing == other.isShowing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        return "SetNoInternetState(isShowing=" + isShowing + ")";
    }
}
