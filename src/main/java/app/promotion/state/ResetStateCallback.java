/*
 * Button callback for the cancel-promotion dialog state. Mode 0 runs the primary click handler and
 * any other mode runs the secondary one. In both cases the dialog is then hidden by setting
 * isVisible to false.
 */
package app.promotion.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateCallback implements Function0 {
    public final CancelPromotionDialogState viewModel;
    public final int mode;

    public ResetStateCallback(CancelPromotionDialogState cancelPromotionDialogState, int i) {
        this.mode = i;
        this.viewModel = cancelPromotionDialogState;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        CancelPromotionDialogState cancelPromotionDialogState = viewModel;
        switch (i) {
            case 0:
                // The click handler runs first, so if it throws, the visibility write is never
                // reached and the dialog stays shown.
                cancelPromotionDialogState.onClickedPrimaryButton.invoke();
                cancelPromotionDialogState.isVisible.setValue(Boolean.FALSE);
                return unit;
            default:
                cancelPromotionDialogState.onClickedSecondaryButton.invoke();
                cancelPromotionDialogState.isVisible.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
