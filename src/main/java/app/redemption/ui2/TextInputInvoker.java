/*
 * Composable content lambda that draws a text input. It forwards the stored query, enabled flag,
 * and clear and submit handlers to one of two textInput functions, chosen by kind. The composer
 * comes from the first argument, and the change flags passed on are recomputed from a constant.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screen.ScreenNavigatorHelper;
import app.ui.util.ScaffoldHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextInputInvoker implements Function2 {
    public final int kind;
    public final String query;
    public final boolean isEnabled;
    public final Function0 onClear;
    public final Function0 onSubmit;

    /**
     * All values are fixed at construction, so a changed query or enabled flag needs a new
     * instance; only kind decides the branch.
     */
    public TextInputInvoker(String query, boolean isEnabled, Function0 onClear,
            Function0 onSubmit, int arg, int kind) {
        this.kind = kind;
        this.query = query;
        this.isEnabled = isEnabled;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind 0 calls ScreenNavigatorHelper.textInput. Every other value, negatives included,
        // goes to ScaffoldHelper.textInput with the same arguments in the same order.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is cast but its value is dropped; the last argument always comes from
                // RecomposeScopeImplKt.updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClear = this.onClear;
                Function0 onSubmit = this.onSubmit;
                ScreenNavigatorHelper.textInput(query, isEnabled, onClear, onSubmit, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClear = this.onClear;
                Function0 onSubmit = this.onSubmit;
                ScaffoldHelper.textInput(query, isEnabled, onClear, onSubmit, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
