/*
 * Captures the arguments of one ParcelTaskUiUtils.showToastSnackbar call and replays them when
 * invoked with a Composer. The arguments are a SnackbarHostState, an int actionLabelRes, a
 * message, a container colour, a SnackbarDuration and an action callback.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarDuration;
import app.ui.screens2.ParcelTaskUiUtils;

public final class SnackbarContent implements kotlin.jvm.functions.Function2 {
    public final SnackbarHostState scaffold;
    public final int actionLabelRes;
    public final String message;
    /**
     * The colour is kept as a raw long and passed through unchanged.
     */
    public final long containerColor;
    public final SnackbarDuration duration;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedBits;
    public final int extraBits;

    public SnackbarContent(SnackbarHostState scaffold, int actionLabelRes, String message, long containerColor, SnackbarDuration duration, kotlin.jvm.functions.Function0 onAction, int changedBits, int extraBits) {
        this.scaffold = scaffold;
        this.actionLabelRes = actionLabelRes;
        this.message = message;
        this.containerColor = containerColor;
        this.duration = duration;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedBits gets bit 0 set and is converted, while extraBits is forwarded unchanged as
        // the final mask. The two ints sit next to each other in the constructor and must not be
        // swapped.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changedBits | 1);
        kotlin.jvm.functions.Function0 function0 = this.onAction;
        int i = this.extraBits;
        ParcelTaskUiUtils.showToastSnackbar(this.scaffold, this.actionLabelRes, this.message, this.containerColor, this.duration, function0, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
