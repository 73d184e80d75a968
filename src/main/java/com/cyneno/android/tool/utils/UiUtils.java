package com.cyneno.android.tool.utils;

import android.content.Context;
import android.util.TypedValue;

public final class UiUtils {

    private UiUtils() {
    }

    /**
     * A dimension in the given unit, in pixels of this screen.
     */
    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static float convertDpiToPixel(Context context, int dp) {
        return applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }
}
