/*
 * Two-argument Compose callback that passes a confirm-promotion dialog state and the composer to
 * a_2.d when the mode is 0, and to a_2.a for any other mode.
 */
package app.promotion.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ConstraintLayoutHandler implements Function2 {
    public final ConfirmPromotionDialogState state;
    public final int mode;

    public ConstraintLayoutHandler(ConfirmPromotionDialogState confirmPromotionDialogState, int i, int i2) {
        this.mode = i2;
        this.state = confirmPromotionDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed int is unboxed and dropped, and both branches forward
        // updateChangedFlags(7) instead. A second argument that is not an Integer throws
        // ClassCastException before either call.
        switch (i) {
            case 0:
                int iD = RecomposeScopeImplKt.updateChangedFlags(7);
                androidx.constraintlayout.compose.a_2.d(state, composer, iD);
                break;
            default:
                int iD2 = RecomposeScopeImplKt.updateChangedFlags(7);
                androidx.constraintlayout.compose.a_2.a(state, composer, iD2);
                break;
        }
        return Unit.INSTANCE;
    }
}
