/*
 * Captures the arguments of one ParcelTaskUiUtils.showVisibilityToastSnackbar call and replays
 * them when invoked with a Composer, so the call can be re-run. The OnceFlag is passed along by
 * reference, so its shown state carries over between replays.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;
import app.ui.screens2.ParcelTaskUiUtils;

public final class ErrorContent implements kotlin.jvm.functions.Function2 {
    public final SnackbarHostState scaffold;
    public final OnceFlag onceFlag;
    public final int changedBits;
    public final String message;
    public final long color;
    public final int changed;

    public ErrorContent(SnackbarHostState scaffold, OnceFlag onceFlag, int changedBits, String message, long color, int changed) {
        this.scaffold = scaffold;
        this.onceFlag = onceFlag;
        this.changedBits = changedBits;
        this.message = message;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 set and goes through flag conversion. changedBits is a separate
        // argument forwarded as is.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        String str = this.message;
        long j = this.color;
        ParcelTaskUiUtils.showVisibilityToastSnackbar(this.scaffold, this.onceFlag, this.changedBits, str, j, composer, updateChangedFlags);
        return base.Unit.INSTANCE;
    }
}
