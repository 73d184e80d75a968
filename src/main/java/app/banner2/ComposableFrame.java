/*
 * Captures every argument of one BannerContent.ScopeContent call so that call can be replayed
 * later as a (Composer, Int) function. invoke ignores the Int it receives and uses the stored
 * flags instead, so each replay draws with the same scope, modifier, painter source, tag,
 * alignment, layout policy, fraction and enabled value given at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableFrame implements kotlin.jvm.functions.Function2 {
    public final SubcomposeImageScope scope;
    public final Modifier modifier;
    public final GreenChallengeContinuation painterSource;
    public final String tag;
    public final e0.d_2 alignment;
    public final androidx.compose.ui.layout.k_2 layoutPolicy;
    public final float fraction;
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public ComposableFrame(SubcomposeImageScope scope, Modifier modifier, GreenChallengeContinuation painterSource, String tag, e0.d_2 alignment, androidx.compose.ui.layout.k_2 layoutPolicy, float fraction, boolean enabled, int changed, int defaults) {
        this.scope = scope;
        this.modifier = modifier;
        this.painterSource = painterSource;
        this.tag = tag;
        this.alignment = alignment;
        this.layoutPolicy = layoutPolicy;
        this.fraction = fraction;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed mask before updateChangedFlags adjusts it; defaults
        // is passed on as stored, without that adjustment.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.enabled;
        int defaultFlags = this.defaults;
        BannerContent.ScopeContent(this.scope, this.modifier, this.painterSource, this.tag, this.alignment, this.layoutPolicy, this.fraction, z, composer, i, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
