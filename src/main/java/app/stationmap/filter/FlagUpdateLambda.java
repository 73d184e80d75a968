/*
 * Replays one of two composable calls with the same stored arguments: a primary and a secondary
 * action plus a flag. The constructor's parameter order picks the call: boolean first selects
 * variant 0 and d_2.c, and function first selects variant 1 and UiUtilsKt.toggleRow. Neither
 * constructor stores its trailing int. invoke ignores obj2 and passes a mask from
 * updateChangedFlags(1).
 */
package app.stationmap.filter;

import com.google.common.reflect.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.screens2.UiUtilsKt;

public final class FlagUpdateLambda implements Function2 {

    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean flag;

    public FlagUpdateLambda(Function0 primaryAction, Function0 secondaryAction, boolean flag, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function0 secondary = this.secondaryAction;
        boolean flag = this.flag;
        Function0 primary = this.primaryAction;
        // Any variant other than 0 goes to toggleRow; the two constructors set only 0 or 1.
        switch (variant) {
            case 0:
                d_2.c(RecomposeScopeImplKt.updateChangedFlags(1), primary, secondary, (Composer) obj, flag);
                return unit;
            default:
                UiUtilsKt.toggleRow(RecomposeScopeImplKt.updateChangedFlags(1), primary, secondary, (Composer) obj, flag);
                return unit;
        }
    }

    public FlagUpdateLambda(boolean flag, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
