/*
 * Redemption action holding whether the confirm-use-coupon dialog is showing; two instances are
 * equal exactly when their isShowing values match, and equal instances share the Boolean.hashCode
 * of that flag.
 */
package app.redemption.ui;

public final class SetConfirmUseCouponDialogState extends RedemptionAction {
    public final boolean isShowing;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without comparing, while null or any other class falls
        // to false through the instanceof test.
        if (this != other) {
            if (other instanceof SetConfirmUseCouponDialogState) {
                SetConfirmUseCouponDialogState setConfirmUseCouponDialogState = (SetConfirmUseCouponDialogState)other;
                if (this.isShowing == setConfirmUseCouponDialogState.isShowing) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetConfirmUseCouponDialogState(isShowing=").append(this.isShowing).append(")").toString();
    }

    public SetConfirmUseCouponDialogState(boolean bl) {
        this.isShowing = bl;
    }
}
