/*
 * Adapts a stored modifier and elevation into a two-argument composable callback. Each call takes
 * the composer from its first argument and draws ScreenHelper.SplashLogo with those stored values.
 */
package app.compose.screens2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.ScreenHelper;

import kotlin.Unit;

public final class ButtonContentRenderer implements Function2 {
    public final Modifier state;
    public final float elevation;

    public ButtonContentRenderer(Modifier modifier, float elevation, int i) {
        this.state = modifier;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only unboxed, which throws if it is null. The mask passed
        // on is built from the constant 1 instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenHelper.SplashLogo(this.state, this.elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
