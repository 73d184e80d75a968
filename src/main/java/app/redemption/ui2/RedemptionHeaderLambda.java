/*
 * Composable callback that keeps the arguments for ComposeHelpers.ProgressIndicator and calls it
 * with the given composer on each invocation. The caller's changed value is only type-checked; the
 * forwarded mask comes from the stored changedBits.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.station.ui.ComposeHelpers;
import uistate.DebouncedAction;

public final class RedemptionHeaderLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final int width;
    public final int height;
    public final int padding;
    public final float fraction;
    public final float progress;
    public final boolean isSelected;
    public final DebouncedAction action;
    /**
     * invoke forces the lowest bit of this stored mask, so a stored 4 is sent as
     * updateChangedFlags(5).
     */
    public final int changedBits;
    public final int count;

    public RedemptionHeaderLambda(Modifier modifier, int width, int height, int padding, float fraction, float progress, boolean isSelected, DebouncedAction action, int changedBits, int count) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.fraction = fraction;
        this.progress = progress;
        this.isSelected = isSelected;
        this.action = action;
        this.changedBits = changedBits;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast on the line above throws ClassCastException if changedArg is not an Integer.
        // Its value is not used.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        DebouncedAction action = this.action;
        int count = this.count;
        // count comes after the composer and the mask at the end of the argument list, and its
        // position must match ProgressIndicator's parameters.
        ComposeHelpers.ProgressIndicator(modifier, width, height, padding, fraction, progress, isSelected, action, composer, $changed, count);
        return kotlin.Unit.INSTANCE;
    }
}
