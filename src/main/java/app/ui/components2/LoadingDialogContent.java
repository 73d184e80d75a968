/*
 * Replays one AppHelpers.ErrorContent call with its captured error, MutableState, modifier, flags,
 * three ints and retry callback when invoked with a Composer. Unlike DialogContent, it carries no
 * default-bits mask, and its argument order starts with the Throwable.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.misc.AppHelpers;

public final class LoadingDialogContent implements kotlin.jvm.functions.Function2 {
    public final Throwable error;
    public final androidx.compose.runtime.MutableState state;
    public final composeui.Modifier modifier;
    public final boolean visible;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int changed;

    public LoadingDialogContent(Throwable th, androidx.compose.runtime.MutableState mutableState, composeui.Modifier modifier, boolean z, int i, int i2, int i3, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, int i4) {
        this.error = th;
        this.state = mutableState;
        this.modifier = modifier;
        this.visible = z;
        this.changed1 = i;
        this.changed2 = i2;
        this.changed3 = i3;
        this.enabled = z2;
        this.readOnly = z3;
        this.onRetry = function0;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed mask gets bit 0 set and goes through updateChangedFlags; for
        // example, a value of 0 becomes 1 before conversion.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        boolean z = this.readOnly;
        kotlin.jvm.functions.Function0 function0 = this.onRetry;
        AppHelpers.ErrorContent(this.error, this.state, this.modifier, this.visible, this.changed1, this.changed2, this.changed3, this.enabled, z, function0, composer, updateChangedFlags);
        return base.Unit.INSTANCE;
    }
}
