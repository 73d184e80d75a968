/*
 * Captures the arguments of one ComposeHelpers.ActionCard call and replays them when invoked with
 * a Composer. The arguments are a modifier, two float sizes, PaddingValues, a click callback, an
 * enabled flag and a content lambda.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.lambdas.PaddingValues;
import app.ui.compose3.ComposeHelpers;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final composeui.Modifier modifier;
    public final float width;
    public final float height;
    public final PaddingValues colors;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaultBits;

    /**
     * width and height are both floats stored by position, so their order must match ActionCard's.
     */
    public SearchBarContent(composeui.Modifier modifier, float f, float f2, PaddingValues paddingValues, kotlin.jvm.functions.Function0 function0, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.colors = paddingValues;
        this.onClick = function0;
        this.enabled = z;
        this.content = composableLambda;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before conversion. defaultBits is forwarded unchanged so
        // ActionCard can still apply its own defaults for omitted arguments.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        int i = this.defaultBits;
        ComposeHelpers.ActionCard(this.modifier, this.width, this.height, this.colors, this.onClick, this.enabled, composableLambda, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
