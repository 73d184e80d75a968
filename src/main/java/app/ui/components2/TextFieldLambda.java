/*
 * Replays a TabComposables.TabRow call from stored arguments. The modifier, shared
 * MutableIntState, two ints, the Function3, onSelect and the text style pass through unchanged.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import tabs.TabComposables;

public final class TextFieldLambda implements Function2 {

    public final Modifier modifier;
    public final androidx.compose.runtime.MutableIntState state;
    public final int xFlags;
    public final Function3 onValueChange;
    public final int y1;
    public final Function1 onSelect;
    public final androidx.compose.ui.text.W_2 textStyle;
    public final int xChanged;
    public final int yFlags;

    /**
     * The flags parameter is stored as xFlags and passed to TabRow as an ordinary argument, not as
     * a mask.
     */
    public TextFieldLambda(Modifier modifier, androidx.compose.runtime.MutableIntState state, int flags, Function3 onValueChange, int y1,
            Function1 onSelect, androidx.compose.ui.text.W_2 textStyle, int xChanged, int yFlags) {
        this.modifier = modifier;
        this.state = state;
        this.xFlags = flags;
        this.onValueChange = onValueChange;
        this.y1 = y1;
        this.onSelect = onSelect;
        this.textStyle = textStyle;
        this.xChanged = xChanged;
        this.yFlags = yFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // xChanged gets its lowest bit set before adjustment; for example, 2 becomes 3. yFlags
        // goes to TabRow exactly as stored, with no updateChangedFlags call.
        int xChanged = RecomposeScopeImplKt.updateChangedFlags(this.xChanged | 1);
        Function3 value = onValueChange;
        androidx.compose.ui.text.W_2 textStyle = this.textStyle;
        int yFlags = this.yFlags;
        TabComposables.TabRow(modifier, state, xFlags, value, y1, onSelect, textStyle, composer, xChanged, yFlags);
        return Unit.INSTANCE;
    }
}
