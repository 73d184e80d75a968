/*
 * Serves as the body of navigation destinations, with one class covering three screens chosen by
 * the route index given at construction. Each call casts the animated scope, back stack entry and
 * composer, and checks them with checkComposableParams under the names shown. It then draws the
 * chosen screen inside a replaceable group and returns Unit.
 */
package app.compose.screens2;

import app.animation.AnimatedContentScope;
import app.compose.util.RedemptionComposablesKt;
import app.compose.util.ScreenHelper;

import screens.RangeChecks;

import params.AddressKeyboardFactory;

import androidx.navigation.NavBackStackEntry;

import functions.ComposableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ComposableRouteContent implements ComposableContent {
    /**
     * Selects the branch in invoke. 0 draws the main screen and 1 draws RangeChecks.ScreenContent.
     * Every other value, such as 2 or -1, falls through to the redemption screen.
     */
    public final int routeIndex;

    public ComposableRouteContent(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.routeIndex) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                AddressKeyboardFactory.checkComposableParams((Number) changedArg, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch opens a replaceable group with its own fixed key and closes it
                // before returning. The start and end calls must stay paired, or the composer's
                // group structure is left unbalanced.
                composerImpl.startReplaceableGroup(-1274178695);
                ScreenHelper.MainScreen(null, composerImpl, 0);
                composerImpl.endReplaceableGroup(false);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                AddressKeyboardFactory.checkComposableParams((Number) changedArg, composable2, "$this$composable", it2, "it");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-1581490018);
                RangeChecks.ScreenContent(null, composerImpl2, 0);
                composerImpl2.endReplaceableGroup(false);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope composable3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                AddressKeyboardFactory.checkComposableParams((Number) changedArg, composable3, "$this$composable", it3, "it");
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceableGroup(1726894837);
                // All three screens get null first and a changed value of 0. Only this call also
                // passes a trailing 1.
                RedemptionComposablesKt.redemptionScreen(null, composerImpl3, 0, 1);
                composerImpl3.endReplaceableGroup(false);
                return Unit.INSTANCE;
        }
    }
}
