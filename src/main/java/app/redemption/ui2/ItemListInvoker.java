/*
 * Composable content lambda that draws an item list. It forwards the stored list and its three
 * handlers to one of two list functions, chosen by kind. The composer comes from the first
 * argument. The change flags passed on are recomputed from a constant instead of taken from the
 * caller.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screen.ScreenNavigatorHelper;
import app.ui.util.ScaffoldHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListInvoker implements Function2 {
    /**
     * 0 selects ScreenNavigatorHelper.itemList; any other value selects ScaffoldHelper.itemList.
     */
    public final int kind;
    public final List items;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function0 onSortAction;

    public ItemListInvoker(List items, Function1 onPrimaryAction,
            Function1 onSecondaryAction, Function0 onSortAction, int arg, int kind) {
        this.kind = kind;
        this.items = items;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSortAction = onSortAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass identical arguments in the same order, so the two targets must take
        // the same parameters; only the called helper differs.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only cast, never read; the last argument is always RecomposeScopeImplKt.updateChangedFlags(1), whatever
                // the caller passed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onSecondaryAction = this.onSecondaryAction;
                Function0 onSortAction = this.onSortAction;
                ScreenNavigatorHelper.itemList(items, onPrimaryAction, onSecondaryAction, onSortAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Also reached for negative or otherwise unexpected kind values.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onSecondaryAction = this.onSecondaryAction;
                Function0 onSortAction = this.onSortAction;
                ScaffoldHelper.itemList(items, onPrimaryAction, onSecondaryAction, onSortAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
