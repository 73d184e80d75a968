/*
 * Replays one UiHelpers.IconImage call as a (Composer, Int) function, passing the lifecycle owner,
 * optional drawable resource id, width and height in dp, bitmap and onLoaded callback given at
 * construction.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Bitmap;
import app.ui.screens2.UiHelpers;

public final class MapMarkerContent implements kotlin.jvm.functions.Function2 {
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final Integer drawableResId;
    public final float widthDp;
    public final float heightDp;
    public final Bitmap bitmap;
    public final kotlin.jvm.functions.Function1 onLoaded;

    public MapMarkerContent(androidx.lifecycle.w_2 lifecycleOwner, Integer drawableResId, float widthDp, float heightDp, Bitmap bitmap, kotlin.jvm.functions.Function1 onLoaded, int i) {
        this.lifecycleOwner = lifecycleOwner;
        this.drawableResId = drawableResId;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.bitmap = bitmap;
        this.onLoaded = onLoaded;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is the fixed constant 1576321 run through updateChangedFlags on every
        // call; neither the stored arguments nor the incoming Int affect it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1576321);
        UiHelpers.IconImage(this.lifecycleOwner, this.drawableResId, this.widthDp, this.heightDp, this.bitmap, this.onLoaded, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
