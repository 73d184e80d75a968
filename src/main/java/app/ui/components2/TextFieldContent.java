/*
 * Replays a ComposeParcelUtils.HtmlText call with a modifier, text, an optional icon and a click
 * callback when invoked with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui.screens2.ComposeParcelUtils;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final composeui.Modifier modifier;
    public final String text;
    public final Integer iconRes;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultBits;

    public TextFieldContent(composeui.Modifier modifier, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.text = str;
        // iconRes is a boxed Integer, so it may be null and is passed on as is.
        this.iconRes = num;
        this.onClick = function0;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before conversion, and defaultBits goes through unchanged.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        int i = this.defaultBits;
        ComposeParcelUtils.HtmlText(this.modifier, this.text, this.iconRes, function0, composer, updateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
