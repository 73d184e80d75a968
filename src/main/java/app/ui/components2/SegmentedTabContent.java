/*
 * Renders a row of count tabs inside a provided composition local. Any non-zero tag provides
 * b1_2.b.a(null) and, inside it, composes a new SegmentedTabContent with tag 0. Tag 0 loops over
 * the indices and emits one a2_2.a item per tab. The MutableIntState, selection callback, colours,
 * content and text style pass unchanged from the outer instance to the inner one.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.a2_2;
import app.ui.tabs.TabListContent;
import uistate.DebouncedAction;

public final class SegmentedTabContent implements kotlin.jvm.functions.Function2 {
    public final int tag;
    public final int count;
    public final int selectedIndex;
    public final androidx.compose.runtime.MutableIntState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long containerColor;
    public final long contentColor;
    public final functions.ComposableFunction3 content;
    public final androidx.compose.ui.text.W_2 textStyle;

    /**
     * The trailing int becomes tag, not a changed mask. The parameter named immutableList is
     * stored in state.
     */
    public SegmentedTabContent(int i, int i2, androidx.compose.runtime.MutableIntState immutableList, kotlin.jvm.functions.Function1 function1, long j, long j2, functions.ComposableFunction3 composableFunction3, androidx.compose.ui.text.W_2 textStyle, int i3) {
        this.tag = i3;
        this.count = i;
        this.selectedIndex = i2;
        this.state = immutableList;
        this.onSelect = function1;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = composableFunction3;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.tag;
        kotlin.jvm.functions.Function1 function1 = this.onSelect;
        androidx.compose.runtime.MutableIntState immutableList = this.state;
        int i2 = this.selectedIndex;
        int i3 = this.count;
        switch (i) {
            case 0:
                // Nothing changed: skip this group when the composer allows it
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return base.Unit.INSTANCE;
                    }
                }
                int i4 = 0;
                while (i4 < i3) {
                    // A tab is selected only when its index equals selectedIndex. A selectedIndex
                    // outside 0 to count-1 leaves every tab unselected, and a count of 0 emits
                    // nothing.
                    boolean z = i2 == i4;
                    Composer composerImpl2 = (Composer) composer;
                    // A new SelectIndexAction is built only when state, the index or onSelect
                    // changed, or when nothing has been remembered yet. Otherwise recompositions
                    // reuse the same instance.
                    composerImpl2.startReplaceableGroup(-1746271574);
                    boolean changed = composerImpl2.changed(immutableList) | composerImpl2.changed(i4);
                    boolean changed2 = changed | composerImpl2.changed(function1);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SelectIndexAction(immutableList, i4, function1, 1);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    composerImpl2.endReplaceableGroup();
                    // The remembered action is passed through rememberDebounced with false, and
                    // the result becomes the tab's click handler.
                    DebouncedAction rememberDebounced = helpers.AddressKeyboardFactory.rememberDebounced(composerImpl2, false, (kotlin.jvm.functions.Function0) rememberedValue);
                    // Each tab's label is a composable lambda over content, the tab index and the
                    // text style.
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance = composable.ComposableLambdaFactory.composableLambda(-1066693791, new TabListContent(this.content, i4, this.textStyle, 1), composerImpl2);
                    // The item gets the selected flag, the debounced click, both colours and the
                    // label lambda. The two trailing ints are fixed masks for a2_2.a.
                    a2_2.a(z, rememberDebounced, null, false, this.containerColor, this.contentColor, composableLambdaInstance, composerImpl2, 12582976, 76);
                    i4++;
                }
                return base.Unit.INSTANCE;
            default:
                // Nothing changed: skip this group when the composer allows it
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer;
                    if (composerImpl3.skipping()) {
                        composerImpl3.skipToGroupEnd();
                        return base.Unit.INSTANCE;
                    }
                }
                // Passing 0 as the last argument sends the inner instance to the tab-loop branch,
                // so the nesting is exactly one level deep.
                runtime.RuntimeHelpers.provideValues(androidx.compose.material3.b1_2.b.a(null), composable.ComposableLambdaFactory.composableLambda(53259486, new SegmentedTabContent(i3, i2, immutableList, function1, this.containerColor, this.contentColor, this.content, this.textStyle, 0), composer), composer, 56);
                return base.Unit.INSTANCE;
        }
    }
}
