/*
 * Stores the arguments of one KekDecryptor.renderAsyncImage call so Compose can re-run it as a
 * restart lambda. The image model is kept as a plain Object together with an ImageLoaderRef, a
 * CachePolicy and display options. invoke checks that its second argument is an Integer, refreshes
 * the two change-flag words and forwards every value in the constructor's order.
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
import imaging.ImageLoaderRef;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ImageLambda implements Function2 {
    public final Modifier modifier;
    public final CachePolicy cache;
    public final boolean value;
    public final k_2 scale;
    public final boolean crossfade;
    public final ImageTransform transform;
    public final Integer placeholder;
    public final ImageLoaderRef imageLoader;
    public final Function1 onError;
    public final ImageColorFilter filter;
    public final String description;
    public final Object model;
    public final int changed;
    public final int changedOther;

    /**
     * Positional mapping: str is description, function1 is onError, contentScale is scale,
     * imageColorFilter is filter and num is placeholder. z is value, and i and i5 are changed and
     * changedOther.
     */
    public ImageLambda(Modifier modifier, Object model, ImageLoaderRef imageLoader, String str, Function1 function1, k_2 contentScale, ImageColorFilter imageColorFilter, CachePolicy cachePolicy, Integer num, ImageTransform transform, boolean crossfade, boolean z, int i, int i5) {
        this.modifier = modifier;
        this.model = model;
        this.imageLoader = imageLoader;
        this.description = str;
        this.onError = function1;
        this.scale = contentScale;
        this.filter = imageColorFilter;
        this.cache = cachePolicy;
        this.placeholder = num;
        this.transform = transform;
        this.crossfade = crossfade;
        this.value = z;
        this.changed = i;
        this.changedOther = i5;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // The lowest bit forces the restarted image call to recompose.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedOther is refreshed but gets no force bit.
        int chunkSize = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        Object model = this.model;
        boolean crossfade = this.crossfade;
        // value is handed over in the requestChange slot right after crossfade, and the two
        // booleans must not swap.
        boolean requestChange = this.value;
        // Unlike CachedImageLambda, no third flags word is passed. The call ends with the two
        // refreshed words.
        KekDecryptor.renderAsyncImage(this.modifier, model, this.imageLoader, this.description, this.onError, this.scale, this.filter, this.cache, this.placeholder, this.transform, crossfade, requestChange, composer2, changedFlags, chunkSize);
        return Unit.INSTANCE;
    }
}
