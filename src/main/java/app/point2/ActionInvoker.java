/*
 * Turns a toggle item's settings into a composable lambda: when Compose calls it with a Composer,
 * the opcode picks one of three ShowToggleItem functions, and each gets the same tag, two flags
 * and callback.
 */
package app.point2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.ScreenNavigatorHelper;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.util2.UiUtils;

public final class ActionInvoker implements kotlin.jvm.functions.Function2 {

    public final int $opcode;
    public final String tag;
    public final boolean flagD;
    public final boolean flagE;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The flags argument is not stored, so only the opcode, callback, tag and the two booleans
     * reach invoke.
     */
    public ActionInvoker(int flags, int opcode, kotlin.jvm.functions.Function1 callback, String tag, boolean flagD, boolean flagE) {
        this.$opcode = opcode;
        this.tag = tag;
        this.flagD = flagD;
        this.flagE = flagE;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$opcode) {
            case 0:
                ScreenNavigatorHelper.ShowToggleItem(tag, flagD, flagE, callback,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ScreenComposablesKt.ShowToggleItem(tag, flagD, flagE, callback,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Any opcode other than 0 or 1, negatives included, reaches UiUtils.ShowToggleItem.
            default:
                UiUtils.ShowToggleItem(tag, flagD, flagE, callback,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
