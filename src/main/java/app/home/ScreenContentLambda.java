package app.home;

import A.J0_2;

import Kg.e_2;

import R.b_2;
import androidx.compose.runtime.Composer;

import Z.f_2;

import e0.p_2;

import screens.ScreenComposablesKt;

import kotlin.Unit;

public final class ScreenContentLambda implements e_2 {
    public final p_2 modifier;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final J0_2 padding;
    public final f_2 content;

    /**
     * The trailing int is accepted but never stored.
     */
    public ScreenContentLambda(p_2 modifier, long color, long contentColor, float elevation, J0_2 padding, f_2 content, int i) {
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
        // The caller's second argument is ignored. The value passed on always comes from the
        // constant 196657.
        int changed = b_2.B(196657);
        ScreenComposablesKt.ThemedSurface(this.modifier, this.color, this.contentColor, this.elevation, this.padding, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
