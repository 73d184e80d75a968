/*
 * Navigation destination body that passes its scope, entry and flags, with their parameter names,
 * to AddressKeyboardFactory.validateParameters. It then draws AppUiUtils.AreaScreen with a null
 * first argument inside one composer group and returns Unit.
 */
package app.ui.navigation;

import functions.ComposableContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AnimatedContentScope;
import app.ui.util3.AppUiUtils;
import params.AddressKeyboardFactory;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class SettingsScreenRoute implements ComposableContent {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        AddressKeyboardFactory.validateParameters((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Closed by the endGroup below; AreaScreen is drawn between the two, so its content sits
        // inside this group.
        composerImpl.startGroup(340181211);
        AppUiUtils.AreaScreen(null, composerImpl, 0);
        composerImpl.endGroup(false);
        return Unit.INSTANCE;
    }
}
