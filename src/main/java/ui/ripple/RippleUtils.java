/*
 * Helpers for ripple colors and drawable state sets. ensureVisibleDefaultColor substitutes a
 * transparent list for null. On API 27 and lower, it warns when the default color is fully
 * transparent but the enabled-and-pressed color is not, and otherwise returns the given list
 * unchanged. isEnabledAndFocused scans a state set for an enabled flag plus an interaction flag.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE;
    public static final String TAG = RippleUtils.class.getSimpleName();

    static {
        ENABLED_PRESSED_STATE = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    }

    public static ColorStateList ensureVisibleDefaultColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27) {
                if (Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                    Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                    return colorStateList;
                }
                return colorStateList;
            }
            return colorStateList;
        }
        // ColorStateList.valueOf(0) is a single, fully transparent color for every state.
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndFocused(int[] stateSet) {
        boolean result = false;
        boolean enabled = false;
        boolean interactive = false;
        for (int i : stateSet) {
            if (i == android.R.attr.state_enabled) {
                enabled = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed || i == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        // Pressed and hovered count just as focused does. For example, {enabled, pressed} gives
        // true, while {pressed} alone or {enabled} alone gives false.
        if (enabled && interactive) {
            result = true;
        }
        return result;
    }
}
