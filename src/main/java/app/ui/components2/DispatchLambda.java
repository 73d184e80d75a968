/*
 * One Function2 type serves two composable calls, chosen by index. Index 0 calls
 * ComposeScreens.MenuPanel with the argument cast to String, and any other index calls
 * PlayerUtils.DotIndicator with it cast to A.Q0. Each branch treats a different stored integer as
 * the changed mask.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.PlayerUtils;
import app.compose2.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int index;
    public final Object argument;
    public final int xFlags;
    public final int x1;
    public final int x2;
    public final int x3;

    /**
     * The parameter order differs from the field order: index comes last, and the object comes
     * first.
     */
    public DispatchLambda(Object object, int flags, int value1, int value2, int value3, int index) {
        this.index = index;
        this.argument = object;
        this.xFlags = flags;
        this.x1 = value1;
        this.x2 = value2;
        this.x3 = value3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here x2 is the mask and x3 is passed last. For example, x2 = 4 becomes 5 before
                // adjustment.
                int changed = RecomposeScopeImplKt.updateChangedFlags(x2 | 1);
                int k = x1;
                int defaults = x3;
                ComposeScreens.MenuPanel((String) argument, xFlags, k, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this branch x3 is the mask and x2 is a plain argument. The argument must be
                // an A.Q0, or the cast throws.
                int changed = RecomposeScopeImplKt.updateChangedFlags(x3 | 1);
                A.Q0 paddingValues = (A.Q0) argument;
                int k = x1;
                int c = x2;
                PlayerUtils.DotIndicator(paddingValues, xFlags, k, c, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
