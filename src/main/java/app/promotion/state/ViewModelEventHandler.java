/*
 * Two-argument Compose callback for the cancel-promotion dialog state. Mode 0 passes the state and
 * the composer to AnalyticsTracker.showIfVisible, and any other mode passes them to
 * AnalyticsTracker.showDialog.
 */
package app.promotion.state;

import kotlin.Unit;
import dialogs.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ViewModelEventHandler implements Function2 {
    public final CancelPromotionDialogState viewModel;
    public final int mode;

    public ViewModelEventHandler(CancelPromotionDialogState cancelPromotionDialogState, int i, int i2) {
        this.mode = i2;
        this.viewModel = cancelPromotionDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed int is unboxed and ignored, and both calls get
        // updateChangedFlags(7). A second argument that is not an Integer throws
        // ClassCastException before either call.
        switch (i) {
            case 0:
                int iD = RecomposeScopeImplKt.updateChangedFlags(7);
                AnalyticsTracker.showIfVisible(viewModel, composer, iD);
                break;
            default:
                int iD2 = RecomposeScopeImplKt.updateChangedFlags(7);
                AnalyticsTracker.showDialog(viewModel, composer, iD2);
                break;
        }
        return Unit.INSTANCE;
    }
}
