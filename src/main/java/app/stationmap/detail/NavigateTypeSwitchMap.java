/*
 * Lookup table from a NavigateType ordinal to a switch case number, so that a switch over the enum
 * can branch on 1, 2 or 3.
 */
package app.stationmap.detail;

import com.galrifen.android.core.navigator.NavigateType;

/**
 * Maps {@link NavigateType} ordinals to switch case numbers.
 */
public abstract class NavigateTypeSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$core$navigator$NavigateType;

    static {
        // The array is sized to the enum's current constant count; any ordinal not set below stays
        // 0, which matches no case.
        int[] map = new int[NavigateType.values().length];
        // Each entry has its own guard, so a missing constant (NoSuchFieldError) skips only that
        // entry.
        try {
            map[NavigateType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigateType.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigateType.WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$core$navigator$NavigateType = map;
    }
}
