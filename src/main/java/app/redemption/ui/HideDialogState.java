/*
 * Redemption action carrying two dialog flags decoded from a bit mask, with equals, hashCode and
 * toString based on those flags.
 */
package app.redemption.ui;

public final class HideDialogState extends RedemptionAction {
    public final boolean isFromRedeemDialog;
    public final boolean isFromUseCouponDialog;

    /**
     * A clear bit means true: bit 1 drives isFromRedeemDialog, bit 2 drives isFromUseCouponDialog,
     * and higher bits are ignored. Mask 0 gives true, true; mask 1 gives false, true; mask 3 gives
     * false, false.
     */
    public HideDialogState(int mask) {
        this.isFromRedeemDialog = (mask & 1) == 0;
        this.isFromUseCouponDialog = (mask & 2) == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideDialogState)) {
            return false;
        }
        HideDialogState hideDialogState = (HideDialogState)other;
        if (this.isFromRedeemDialog != hideDialogState.isFromRedeemDialog) {
            return false;
        }
        return this.isFromUseCouponDialog == hideDialogState.isFromUseCouponDialog;
    }

    @Override
    public final int hashCode() {
        // With both flags false this is 1237 * 31 + 1237 = 39584.
        return Boolean.hashCode(this.isFromUseCouponDialog) + Boolean.hashCode(this.isFromRedeemDialog) * 31;
    }

    @Override
    public final String toString() {
        return "HideDialog(isFromRedeemDialog=" + this.isFromRedeemDialog + ", isFromUseCouponDialog=" + this.isFromUseCouponDialog + ")";
    }
}
