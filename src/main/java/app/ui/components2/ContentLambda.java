/*
 * Stores the arguments of one PlayerUtils.PlaybackProgressRow call so Compose can re-run it as a
 * restart lambda. The constructor takes the values in the callee's order, and invoke passes them
 * back in that same order after refreshing both change-flag words. Each field is a positional slot
 * for the callee's matching parameter.
 */
package app.ui.components2;

import app.compose.util.PlayerUtils;
import app.lambdas.ContentSpacing;
import app.lambdas.InnerPadding;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pager.PagerHost;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final Function1 onClick;
    public final ComposableLambda content;
    public final ContentSpacing colors;
    public final PagerHost shape;
    public final InnerPadding style;
    public final int trackColor;
    public final boolean enabled;
    public final int maxLines;
    public final boolean singleLine;
    public final int changed;
    public final int changedOther;
    public final boolean selected;
    public final float weight;
    public final boolean checked;

    /**
     * Mapping by position: f goes to weight, innerPadding to style, paddingValues to colors,
     * pagerHost to shape and i5 to trackColor. Then z, i, z10, z11 and z12 go to enabled,
     * maxLines, singleLine, selected and checked.
     */
    public ContentLambda(float f, InnerPadding innerPadding, ContentSpacing paddingValues, PagerHost pagerHost, int i5, boolean z, int i, boolean z10, boolean z11, boolean z12, Function1 function1, ComposableLambda composableLambda, int i10, int i11) {
        this.weight = f;
        this.style = innerPadding;
        this.colors = paddingValues;
        this.shape = pagerHost;
        this.trackColor = i5;
        this.enabled = z;
        this.maxLines = i;
        this.singleLine = z10;
        this.selected = z11;
        this.checked = z12;
        this.onClick = function1;
        this.content = composableLambda;
        this.changed = i10;
        this.changedOther = i11;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // Adding the lowest bit forces the restarted row to recompose rather than skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // bitmapSize holds changedOther after updateChangedFlags, with no force bit.
        int bitmapSize = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        ContentSpacing colors = this.colors;
        PagerHost shape = this.shape;
        ComposableLambda content = this.content;
        // The three booleans after maxLines go in the order singleLine, selected, checked,
        // matching the constructor's z10, z11 and z12. A swap would compile unnoticed.
        PlayerUtils.PlaybackProgressRow(this.weight, this.style, colors, shape, this.trackColor, this.enabled, this.maxLines, this.singleLine, this.selected, this.checked, this.onClick, content, composer2, changedFlags, bitmapSize);
        return Unit.INSTANCE;
    }
}
