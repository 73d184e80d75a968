/*
 * A four-argument navigation entry that uses only its third argument, the Composer, and shows the
 * profile screen with a null first argument inside a replace group.
 */
package app.home;

import androidx.compose.runtime.Composer;

import screens.ScreenComposables;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class NavGraphComposable implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        composer.startReplaceGroup(16896699);
        ScreenComposables.showProfileScreen(null, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
