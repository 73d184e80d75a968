/*
 * Stores the arguments of a title-and-value row so the row can be rendered again with any
 * Composer. invoke passes the title, subtitle, enabled state, click handler and the two stored
 * integers to ComposeUtilsKt.TitleAndValueRow.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContentItem implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int extra;

    public LabeledContentItem(String str, String str2, boolean z, Function0 function0, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.flags = i;
        this.extra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, while extra is
        // passed through unchanged as the final argument. The incoming integer plays no part in
        // the call.
        ComposeUtilsKt.TitleAndValueRow(this.title, this.subtitle, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
        return kotlin.Unit.INSTANCE;
    }
}
