/*
 * Stores the arguments of a ComposeHelpers.LabeledButton call and replays them with a Composer on
 * invoke, making the call a two-argument function that Compose can re-run. Both float sizes, the
 * PaddingValues held as colors, the two flags, the text style and the label are forwarded by
 * position, so the stored order must match LabeledButton's parameters.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.lambdas.PaddingValues;
import app.ui.compose3.ComposeHelpers;

public final class FieldContent implements kotlin.jvm.functions.Function2 {
    public final composeui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float width;
    public final float height;
    public final PaddingValues colors;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.text.W_2 textStyle;
    public final String label;
    public final int changed;
    public final int defaultBits;

    public FieldContent(composeui.Modifier modifier, kotlin.jvm.functions.Function0 function0, float f, float f2, PaddingValues paddingValues, boolean z, boolean z2, androidx.compose.ui.text.W_2 textStyle, String str, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.width = f;
        this.height = f2;
        this.colors = paddingValues;
        this.enabled = z;
        this.selected = z2;
        this.textStyle = textStyle;
        this.label = str;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed is adjusted: bit 0 is ORed in, then the value goes through
        // updateChangedFlags. defaultBits goes through untouched so LabeledButton can still fill
        // in omitted parameters.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        int i = this.defaultBits;
        ComposeHelpers.LabeledButton(this.modifier, function0, this.width, this.height, this.colors, this.enabled, this.selected, this.textStyle, this.label, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
