/*
 * Two-argument Compose callback for the cancel-promotion success dialog state. Mode 0 calls
 * UiUtils.ShowIfVisible and any other mode calls UiUtils.ShowStateDialog, each with the state and
 * the composer.
 */
package app.promotion.state;

import app.ui.util2.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleHandler implements Function2 {
    public final CancelPromotionSuccessDialogState state;
    public final int mode;

    public ToggleHandler(CancelPromotionSuccessDialogState cancelPromotionSuccessDialogState, int i, int i2) {
        this.mode = i2;
        this.state = cancelPromotionSuccessDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed int is unboxed and ignored, and both calls receive
        // updateChangedFlags(7). A second argument that is not an Integer throws
        // ClassCastException first.
        switch (i) {
            case 0:
                int iD = RecomposeScopeImplKt.updateChangedFlags(7);
                UiUtils.ShowIfVisible(state, composer, iD);
                break;
            default:
                int iD2 = RecomposeScopeImplKt.updateChangedFlags(7);
                UiUtils.ShowStateDialog(state, composer, iD2);
                break;
        }
        return Unit.INSTANCE;
    }
}
