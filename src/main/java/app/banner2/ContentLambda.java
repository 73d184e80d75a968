/*
 * One Function2 class that replays either of two composable calls, picked by kind: kind 0 calls
 * BannerContent.StatefulImage and kind 1 calls KekDecryptor.renderCoilImage. Each constructor
 * fixes kind and fills the shared, loosely typed fields in its own way, and invoke casts them back
 * to the types that constructor took. Fields therefore mean different things per kind; option, for
 * example, holds an alignment for kind 0 and a cache policy for kind 1.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.challenge.ui2.ChallengeUiKt;
import app.ui3.KekDecryptor;
import coil3.request.CachePolicy;
import k0.L_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, 0 by the first and 1 by the second; any value other than 0
     * takes the default branch.
     */
    public final int kind;
    public final Object content;
    public final androidx.compose.ui.layout.k_2 layoutPolicy;
    public final Object callback;
    public final Object option;
    public final Object owner;
    public final Object extra;
    public final String label;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public ContentLambda(X3.b_2 owner, String label, Modifier modifier, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 callback, e0.d_2 option, androidx.compose.ui.layout.k_2 layoutPolicy, k0.t_2 extra, int changed, int defaults) {
        this.kind = 0;
        this.owner = owner;
        this.label = label;
        this.modifier = modifier;
        this.content = content;
        this.callback = callback;
        this.option = option;
        this.layoutPolicy = layoutPolicy;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // The casts in each branch rely on kind matching the constructor that filled the fields;
        // mixing them would fail the casts.
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
                BannerContent.StatefulImage((X3.b_2) this.owner, this.label, this.modifier, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function1) this.callback, (e0.d_2) this.option, this.layoutPolicy, (k0.t_2) this.extra, composer, changedFlags, defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 passes defaults as stored, while kind 0 runs it through
                // updateChangedFlags first.
                int defaultValue = this.defaults;
                KekDecryptor.renderCoilImage(this.modifier, (ChallengeUiKt) this.owner, (m4.g_2) this.content, this.label, this.layoutPolicy, (L_2) this.callback, (CachePolicy) this.option, (Integer) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultValue);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ContentLambda(Modifier modifier, ChallengeUiKt owner, m4.g_2 content, String label, androidx.compose.ui.layout.k_2 layoutPolicy, L_2 callback, CachePolicy option, Integer extra, int changed, int defaults) {
        // Same fields as the first constructor, but extra holds an Integer and callback, option
        // and content hold the renderCoilImage arguments.
        this.kind = 1;
        this.modifier = modifier;
        this.owner = owner;
        this.content = content;
        this.label = label;
        this.layoutPolicy = layoutPolicy;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }
}
