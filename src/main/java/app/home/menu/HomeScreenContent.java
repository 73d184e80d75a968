package app.home.menu;

import app.ui.compose3.MenuCard;
import java.util.List;

/**
 * Restartable composable body that calls MenuCard.MenuContent again with the seven arguments
 * captured when it was built.
 */
public final class HomeScreenContent implements Kg.e_2 {

    public final boolean isEnabled;
    public final List items;
    public final List menus;
    public final boolean isLoggedIn;
    public final boolean isOffline;
    public final Kg.a_2 onItemClick;
    public final Kg.c_2 onRefresh;

    public HomeScreenContent(boolean isEnabled, List items, List menus, boolean isLoggedIn, boolean isOffline, Kg.a_2 onItemClick, Kg.c_2 onRefresh, int changed) {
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
        R.l_2 composer = (R.l_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor's changed argument is not stored, so the mask passed on is always built
        // from 1, whatever the caller passed.
        int $changed = R.b_2.B(1);
        boolean isEnabled = this.isEnabled;
        List items = this.items;
        List menus = this.menus;
        boolean isLoggedIn = this.isLoggedIn;
        boolean isOffline = this.isOffline;
        Kg.a_2 onItemClick = this.onItemClick;
        Kg.c_2 onRefresh = this.onRefresh;
        MenuCard.MenuContent(isEnabled, items, menus, isLoggedIn, isOffline, onItemClick, onRefresh, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
