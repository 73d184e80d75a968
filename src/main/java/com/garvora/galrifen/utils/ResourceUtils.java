/*
 * Resolves a color resource id to a color int through ContextCompat, which covers older API
 * levels.
 */
package com.garvora.galrifen.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
