/*
 * Callback taking a Composer and an int that redraws a menu toggle from the checked state, enabled
 * flag and toggle handler captured at construction. The int argument is discarded.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose3.MenuCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final Function0 $onToggle;
    public final int $$changed;

    public ToggleLambda(boolean checked, boolean enabled, Function0 onToggle, int changed) {
        this.$checked = checked;
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their low bit set before updateChangedFlags, so 4 becomes 5 and 5
        // stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean enabled = this.$enabled;
        Function0 onToggle = this.$onToggle;
        MenuCard.toggleItem(this.$checked, enabled, onToggle, composer, changed);
        return Unit.INSTANCE;
    }
}
