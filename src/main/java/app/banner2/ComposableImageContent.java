/*
 * Replays one BannerContent.SlotImage call as a (Composer, Int) function, holding the image,
 * label, modifier, placeholder function, state, alignment, layout policy and content lambda it was
 * built with. The Int argument is read and dropped, so the composer handed in is the only value
 * that changes between calls.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableImageContent implements kotlin.jvm.functions.Function2 {
    public final X3.b_2 image;
    public final String label;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 placeholder;
    public final X3.g_2 state;
    public final e0.d_2 alignment;
    public final androidx.compose.ui.layout.k_2 layoutPolicy;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ComposableImageContent(X3.b_2 image, String label, Modifier modifier, kotlin.jvm.functions.Function1 placeholder, X3.g_2 state, e0.d_2 alignment, androidx.compose.ui.layout.k_2 layoutPolicy, ComposableLambda content, int changed, int defaults) {
        this.image = image;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.state = state;
        this.alignment = alignment;
        this.layoutPolicy = layoutPolicy;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed mask before updateChangedFlags; a stored mask of 0,
        // for example, goes in as 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike ComposableFrame, defaults also goes through updateChangedFlags here instead of
        // being passed as stored.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        BannerContent.SlotImage(this.image, this.label, this.modifier, this.placeholder, this.state, this.alignment, this.layoutPolicy, this.content, composer, i, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
