/*
 * Builds a row of four tabs in two stages chosen by index. The default branch passes a provided
 * value and a remembered composable lambda to R.b_2.a; that lambda is a new TabRowLambda with
 * index 0 built from this one's fields. Index 0 emits the tabs themselves. Each tab gets a
 * remembered SelectIndexAction, wrapped by ClickActions.rememberClickAction. That action goes to
 * a2_2.a with the tab's selected flag, both colors and a TabContentLambda body.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import actions.ClickAction;
import androidx.compose.material3.a2_2;
import clicks.ClickActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final int index;
    public final int value;
    public final androidx.compose.runtime.MutableIntState state;
    public final Function1 onSelect;
    public final long color;
    public final long contentColor;

    /**
     * selected is stored as value and later compared with each tab position. The argX argument
     * becomes color.
     */
    public TabRowLambda(int selected, androidx.compose.runtime.MutableIntState state, Function1 onSelect, long argX, long contentColor, int index) {
        this.index = index;
        this.value = selected;
        this.state = state;
        this.onSelect = onSelect;
        this.color = argX;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // For example, flags 6 gives 2 and skips when the composer is skipping. Flags 7
                // gives 3 and always builds the tabs.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // One tab per position; the selection action is remembered per position.
                    for (int i = 0; i < 4; i++) {
                        // Exactly one tab is selected when value is 0 to 3. Any other value leaves
                        // all four tabs unselected.
                        boolean selected = value == i;
                        Composer tabComposer = (Composer) composer;
                        // Each iteration opens and closes its own replace group with the same key.
                        // This keeps each tab's remembered values tied to its place in the loop.
                        tabComposer.startReplaceGroup(-1746271574);
                        androidx.compose.runtime.MutableIntState state = this.state;
                        // The non-short-circuit | runs every changed call, so the composer records
                        // all three inputs on every pass.
                        boolean changed = tabComposer.changed(state) | tabComposer.changed(i);
                        Function1 onSelect = this.onSelect;
                        boolean changedAny = changed | tabComposer.changed(onSelect);
                        Object rememberedValue = tabComposer.rememberedValue();
                        // A new SelectIndexAction is stored when any check returns true or the
                        // remembered value is Composer.Companion.getEmpty(); otherwise the stored one is reused.
                        if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SelectIndexAction(state, i, onSelect, 0);
                            tabComposer.updateRememberedValue(rememberedValue);
                        }
                        ClickAction action = ClickActions.rememberClickAction(tabComposer, false,
                                (Function0) rememberedValue);
                        // The tab body is remembered under a fixed key inside the tab's group, so
                        // each position keeps its own TabContentLambda built from i.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1154477672, true, new TabContentLambda(i, 0), tabComposer, 54);
                        a2_2.a(selected, action, null, false, color, this.contentColor, content, tabComposer,
                                12582976, 76);
                        tabComposer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    R.o0_2 provide = androidx.compose.material3.b1_2.b.a(null);
                    androidx.compose.runtime.MutableIntState state = this.state;
                    long contentColor = this.contentColor;
                    // The inner lambda carries this instance's value, state, onSelect and colors
                    // into the index 0 branch unchanged.
                    R.b_2.a(provide, ComposableLambdaKt.rememberComposableLambda(-116975707, true, new TabRowLambda(value, state, this.onSelect, color, contentColor, 0), composer, 54), composer,
                            56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
