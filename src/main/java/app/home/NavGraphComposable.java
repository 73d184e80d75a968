package app.home;

import R.p_2;

import screens.ScreenComposables;

import Kg.g_2;

import kotlin.Unit;

public final class NavGraphComposable implements g_2 {

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        p_2 composer = (p_2) obj3;
        composer.U(16896699);
        // Only the third argument is used, and the profile screen always receives null as its
        // first argument.
        ScreenComposables.showProfileScreen(null, composer, 0);
        composer.q(false);
        return Unit.INSTANCE;
    }
}
