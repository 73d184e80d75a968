/*
 * Button callback for the confirm-promotion dialog. It runs one of the state's click handlers and
 * then hides the dialog by writing false to isVisible. Mode 0 uses the primary handler, while mode
 * 1 and any other mode use the secondary handler.
 */
package app.promotion.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final ConfirmPromotionDialogState state;
    public final int mode;

    public DismissCallback(ConfirmPromotionDialogState confirmPromotionDialogState, int i) {
        this.mode = i;
        this.state = confirmPromotionDialogState;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        ConfirmPromotionDialogState confirmPermissionDialogState = state;
        switch (i) {
            case 0:
                // The handler runs before the dialog is hidden, so if the handler throws,
                // isVisible is never written and the dialog stays shown.
                confirmPermissionDialogState.onClickedPrimaryButton.invoke();
                confirmPermissionDialogState.isVisible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                confirmPermissionDialogState.onClickedSecondaryButton.invoke();
                confirmPermissionDialogState.isVisible.setValue(Boolean.FALSE);
                return unit;
            default:
                confirmPermissionDialogState.onClickedSecondaryButton.invoke();
                confirmPermissionDialogState.isVisible.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
