/*
 * A Compose content lambda that draws one of two list composables from a stored list and callback:
 * kind 0 draws ComposeScreensKt.FilterList and any other kind draws
 * MissionUiKt.MissionReminderCard.
 */
package app.alert.category2;

import app.compose.util.MissionUiKt;
import app.compose2.ComposeScreensKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

public final class ActionDispatcher implements Function2 {
    // Selects which list composable is rendered.
    public final int kind;
    public final List $actions;
    public final Function1 $action;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each branch computes its own changed flags from updateChangedFlags, 7 for the filter
        // list and 1 for the reminder card, and always returns Unit.
        switch (kind) {
            case 0:
                ComposeScreensKt.FilterList(this.$actions, this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                MissionUiKt.MissionReminderCard(this.$actions, this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ActionDispatcher(int flags, int kind, Function1 function1, List list) {
        this.kind = kind;
        this.$actions = list;
        this.$action = function1;
    }
}
