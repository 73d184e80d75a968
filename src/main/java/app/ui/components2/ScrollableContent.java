/*
 * Replays one PlayerUtils.PlayerControls call with its thirteen captured values when invoked with
 * a Composer. The callee takes two changed masks, so the class captures changed and changedDefault
 * separately, plus a third int, flags, that is passed last without conversion.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.lambdas.PaddingValues;
import app.compose.util.PlayerUtils;

public final class ScrollableContent implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final PaddingValues colors;
    public final PaddingValues border;
    public final boolean enabled;
    public final int flag;
    public final int extra;
    public final boolean checked;
    public final boolean selected;
    public final boolean focused;
    public final boolean pressed;
    public final boolean active;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int changedDefault;
    public final int flags;

    /**
     * Arguments are stored in the callee's order. The two PaddingValues are kept as colors and
     * border and must not be swapped, because both share a type and the compiler would not notice.
     */
    public ScrollableContent(float f, PaddingValues paddingValues, PaddingValues paddingValues2, boolean z, int i, int i2, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i3, int i4, int i5) {
        this.elevation = f;
        this.colors = paddingValues;
        this.border = paddingValues2;
        this.enabled = z;
        this.flag = i;
        this.extra = i2;
        this.checked = z2;
        this.selected = z3;
        this.focused = z4;
        this.pressed = z5;
        this.active = z6;
        this.onValueChange = function1;
        this.content = composableLambda;
        this.changed = i3;
        this.changedDefault = i4;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first mask gets bit 0 set; the second is converted without it. For example,
        // changed 4 and changedDefault 4 become 5 and 4 before conversion.
        int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = runtime.RuntimeHelpers.updateChangedFlags(this.changedDefault);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        int i = this.flags;
        PlayerUtils.PlayerControls(this.elevation, this.colors, this.border, this.enabled, this.flag, this.extra, this.checked, this.selected, this.focused, this.pressed, this.active, this.onValueChange, composableLambda, composer, updateChangedFlags, updateChangedFlags2, i);
        return base.Unit.INSTANCE;
    }
}
