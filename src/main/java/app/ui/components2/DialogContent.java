/*
 * Captures every argument of one AppHelpers.ErrorContentWithDefaults call so the call can be
 * replayed later as a Compose restart lambda. When invoked with a Composer, it recomputes the
 * changed flags and forwards all stored values in the order they were captured.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.misc.AppHelpers;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final composeui.Modifier modifier;
    public final boolean visible;
    public final Throwable error;
    public final androidx.compose.runtime.MutableState state;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int changed;
    public final int defaultBits;

    public DialogContent(composeui.Modifier modifier, boolean z, Throwable th, androidx.compose.runtime.MutableState mutableState, int i, int i2, int i3, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, int i4, int i5) {
        this.modifier = modifier;
        this.visible = z;
        this.error = th;
        this.state = mutableState;
        this.changed1 = i;
        this.changed2 = i2;
        this.changed3 = i3;
        this.enabled = z2;
        this.readOnly = z3;
        this.onRetry = function0;
        this.changed = i4;
        this.defaultBits = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured mask gets bit 0 ORed in before updateChangedFlags; for example, a captured
        // 6 becomes 7. defaultBits is passed untouched so that omitted parameters still take their
        // defaults.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 function0 = this.onRetry;
        int i = this.defaultBits;
        AppHelpers.ErrorContentWithDefaults(this.modifier, this.visible, this.error, this.state, this.changed1, this.changed2, this.changed3, this.enabled, this.readOnly, function0, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
