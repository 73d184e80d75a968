/*
 * Composable callback that holds the home menu's inputs and passes them unchanged to
 * MenuCard.MenuContent with the given composer on each invocation.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose3.MenuCard;
import java.util.List;

public final class HomeScreenContent implements kotlin.jvm.functions.Function2 {

    public final boolean isEnabled;
    public final List items;
    public final List menus;
    public final boolean isLoggedIn;
    public final boolean isOffline;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function1 onRefresh;

    /**
     * The trailing changed argument is accepted but not stored. invoke builds its own mask from
     * the constant 1.
     */
    public HomeScreenContent(boolean isEnabled, List items, List menus, boolean isLoggedIn, boolean isOffline, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function1 onRefresh, int changed) {
        this.isEnabled = isEnabled;
        this.items = items;
        this.menus = menus;
        this.isLoggedIn = isLoggedIn;
        this.isOffline = isOffline;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast to Integer, which throws ClassCastException for
        // any other type. The mask sent on never depends on the caller's flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isEnabled = this.isEnabled;
        List items = this.items;
        List menus = this.menus;
        boolean isLoggedIn = this.isLoggedIn;
        boolean isOffline = this.isOffline;
        kotlin.jvm.functions.Function0 onItemClick = this.onItemClick;
        kotlin.jvm.functions.Function1 onRefresh = this.onRefresh;
        // Argument order must follow MenuContent's parameter list. The three booleans sit where
        // swapping two of them would still compile.
        MenuCard.MenuContent(isEnabled, items, menus, isLoggedIn, isOffline, onItemClick, onRefresh, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
