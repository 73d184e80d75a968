/*
 * A composable callback that redraws a single toggle: variant 0 calls
 * AccountUiComponents.consentToggle and any other value calls ComposeUtilsKt.SwitchItem, each with
 * the captured checked flag and onToggle. Unlike several sibling callbacks, it keeps the caller's
 * changed mask and passes changedBits | 1 through updateChangedFlags instead of a constant.
 */
package app.account.register;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.AccountUiComponents;
import app.compose2.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterDividerLambda implements Function2 {
    public final int variant;
    public final boolean checked;
    public final Function1 onToggle;
    /**
     * This is the changed mask stored from the original call. OR-ing in 1 sets its low bit before
     * updateChangedFlags runs; for example 4 becomes 5, and 5 stays 5.
     */
    public final int changedBits;

    public RegisterDividerLambda(boolean checked, Function1 onToggle, int changedBits, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AccountUiComponents.consentToggle(
                    this.checked,
                    this.onToggle,
                    composer2,
                    changedFlags
                );
                return kotlin.Unit.INSTANCE;
            default:
                // Computes the flags the same way as case 0, so both targets receive identical
                // masks for a given instance.
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ComposeUtilsKt.SwitchItem(
                    this.checked,
                    this.onToggle,
                    composer3,
                    changedFlags3
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
