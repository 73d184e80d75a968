/*
 * Navigation destination body that passes its scope, back-stack entry and flags, with their
 * parameter names, to AddressKeyboardFactory.validateParameters, then draws HomeScreens.HomeRoute
 * inside one composer group and returns Unit.
 */
package app.compose;

import functions.ComposableContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AnimatedContentScope;
import app.home.ui.HomeScreens;
import params.AddressKeyboardFactory;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class EmptyComposableContent implements ComposableContent {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        AddressKeyboardFactory.validateParameters((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // The cast is needed because startGroup and endGroup are called on ComposerImpl; the group
        // opened next is closed by the matching endGroup before returning, with HomeRoute drawn
        // between the two.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1007155215);
        HomeScreens.HomeRoute(composerImpl, 0);
        composerImpl.endGroup(false);
        return Unit.INSTANCE;
    }
}
