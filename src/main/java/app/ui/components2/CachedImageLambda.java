/*
 * Holds every argument of one KekDecryptor.renderUrlImage call so Compose can run that call again
 * as a restart lambda. invoke receives the Composer and an Integer, recomputes the change-tracking
 * flags and forwards each captured value in the callee's parameter order. The fields are final and
 * set only by the constructor, so every re-run repeats the same arguments.
 */
package app.ui.components2;

import androidx.compose.ui.layout.k_2;
import app.ui3.KekDecryptor;
import coil3.request.CachePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ImageColorFilter;
import graphics.ImageTransform;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CachedImageLambda implements Function2 {
    public final Modifier modifier;
    public final ImageColorFilter colorFilter;
    public final int flags;
    public final k_2 contentScale;
    public final boolean value;
    public final CachePolicy cachePolicy;
    public final ImageTransform transform;
    public final String contentDescription;
    public final Function1 onSuccess;
    public final Integer placeholder;
    public final boolean crossfade;
    public final String url;
    public final int changed;
    public final int changedOther;

    /**
     * Arguments map to fields by position: z becomes value, i becomes changed, i5 becomes
     * changedOther and i10 becomes flags.
     */
    public CachedImageLambda(Modifier modifier, String url, String str, Function1 function1, k_2 contentScale, ImageColorFilter imageColorFilter, CachePolicy cachePolicy, Integer num, ImageTransform transform, boolean crossfade, boolean z, int i, int i5, int i10) {
        this.modifier = modifier;
        this.url = url;
        this.contentDescription = str;
        this.onSuccess = function1;
        this.contentScale = contentScale;
        this.colorFilter = imageColorFilter;
        this.cachePolicy = cachePolicy;
        this.placeholder = num;
        this.transform = transform;
        this.crossfade = crossfade;
        this.value = z;
        this.changed = i;
        this.changedOther = i5;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // Setting the lowest bit marks the restarted call as forced, so Compose recomposes it
        // instead of skipping, before updateChangedFlags rewrites the flags for the restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second flags word only goes through updateChangedFlags, without the force bit, which
        // belongs to the first word.
        int chunkSize = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        boolean z = this.value;
        // flags is passed through exactly as captured, outside updateChangedFlags.
        int resourceId = this.flags;
        // Argument order must match renderUrlImage's parameters. Swapping two values of the same
        // type, such as crossfade and value, would still compile but feed the wrong slots.
        KekDecryptor.renderUrlImage(this.modifier, this.url, this.contentDescription, this.onSuccess, this.contentScale, this.colorFilter, this.cachePolicy, this.placeholder, this.transform, this.crossfade, z, composer2, changedFlags, chunkSize, resourceId);
        return Unit.INSTANCE;
    }
}
