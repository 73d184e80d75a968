/*
 * Composable navigation destination that draws the FAQ screen. invoke unpacks the animated scope,
 * the back-stack entry, the composer and the changed flags, and passes the scope and entry to
 * checkComposableArgs with their parameter names. It then calls FaqScreen inside a single replace
 * group.
 */
package app.coupon;

import app.address.AddressUiKt;
import app.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import util.AddressKeyboardFactory;

import kotlin.Unit;

import functions.ComposableContent;

public final class ComposableDestination implements ComposableContent {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        AddressKeyboardFactory.checkComposableArgs((Number) p4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This startReplaceGroup must be matched by the end call below, or the composer's group
        // stack is left unbalanced.
        composerImpl.startReplaceGroup(-1020348210);
        AddressUiKt.FaqScreen(composerImpl, 0);
        composerImpl.end(false);
        return Unit.INSTANCE;
    }
}
