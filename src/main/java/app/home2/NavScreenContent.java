/*
 * Composable body for a navigation destination: it checks its scope and back-stack-entry
 * arguments, then draws BackHandledScreen inside one replaceable group and returns Unit.
 */
package app.home2;

import app.analytics2.ScreenComposablesKt;
import app.animation.AnimatedContentScope;

import functions.ComposableContent;

import keyboard.AddressKeyboardFactory;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class NavScreenContent implements ComposableContent {

    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        AddressKeyboardFactory.checkParameters((Number) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key lets the composer match this group with the same group from the previous
        // composition.
        composerImpl.startReplaceGroup(-1018257728);
        ScreenComposablesKt.BackHandledScreen(composerImpl, 0);
        // Closes the group opened above, keeping the start and end calls paired.
        composerImpl.end(false);
        return Unit.INSTANCE;
    }
}
