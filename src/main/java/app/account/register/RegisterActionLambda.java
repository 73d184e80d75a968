/*
 * A composable callback with two renderings chosen by variant: 0 calls
 * AccountUiComponents.consentBlock and any other value calls ScreenHelper.ConfirmDialog. Both
 * branches receive the same checked, enabled and onCheckedChange values captured at construction,
 * with the composer passed through unchanged. Since the fields are final, every invoke of one
 * instance renders the same inputs, so new values need a new instance.
 */
package app.account.register;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.ScreenHelper;
import app.compose2.AccountUiComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterActionLambda implements Function2 {
    /**
     * Decides the branch in invoke: 0 selects consentBlock, and every other value (for example 1
     * or 5) selects ConfirmDialog.
     */
    public final int variant;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;

    /**
     * Both variants read the same three captured values in the same order, so switching variant
     * never requires reordering arguments.
     */
    public RegisterActionLambda(boolean checked, boolean enabled, Function1 onCheckedChange, int i, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // changed is unboxed but not forwarded. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed instead, and
                // a non-Integer throws ClassCastException.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountUiComponents.consentBlock(
                    this.checked,
                    this.enabled,
                    this.onCheckedChange,
                    composer2,
                    changedFlags
                );
                return kotlin.Unit.INSTANCE;
            // Covers every variant other than 0 and passes checked, enabled and onCheckedChange in
            // the same positions as case 0.
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                // Uses the same constant flags as case 0, so in this branch the incoming mask also
                // has no effect on the target.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenHelper.ConfirmDialog(
                    this.checked,
                    this.enabled,
                    this.onCheckedChange,
                    composer3,
                    changedFlags2
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
