/*
 * Composable lambda that holds a surface's modifier, colors, elevation, padding and content, and
 * on each invoke passes them to ThemedSurface along with the Composer from its first argument. The
 * changed-bits argument obj2 is ignored, and fixed flags derived from updateChangedFlags(196657)
 * are sent instead. Since the values are fixed at construction, every invoke draws the same
 * surface.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;

import A.J0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import screens.ScreenComposablesKt;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * color and contentColor are kept as raw longs and passed to ThemedSurface unchanged.
     */
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final J0_2 padding;
    public final ComposableLambda content;

    public ScreenContentLambda(Modifier modifier, long color, long contentColor, float elevation, J0_2 padding, ComposableLambda content, int i) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(196657);
        ScreenComposablesKt.ThemedSurface(this.modifier, this.color, this.contentColor, this.elevation, this.padding, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
