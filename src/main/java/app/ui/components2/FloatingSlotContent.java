/*
 * Replays a ParcelTaskUiUtils.SnackbarWithPadding call for a stored SnackbarHostState and padding
 * when invoked with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;
import app.ui.screens2.ParcelTaskUiUtils;

public final class FloatingSlotContent implements kotlin.jvm.functions.Function2 {
    public final SnackbarHostState scaffold;
    public final float padding;
    public final int changedBits;
    public final int extra;

    public FloatingSlotContent(SnackbarHostState scaffold, float padding, int changedBits, int extra) {
        this.scaffold = scaffold;
        this.padding = padding;
        this.changedBits = changedBits;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Here changedBits is the mask that gets bit 0 set and converted, while extra is forwarded
        // unchanged as the final argument. Swapping the two would send the wrong mask.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changedBits | 1);
        SnackbarHostState scaffold = this.scaffold;
        float padding = this.padding;
        int i = this.extra;
        ParcelTaskUiUtils.SnackbarWithPadding(scaffold, padding, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
