/*
 * A lookup table from NavigateType ordinals to switch case numbers: INTERNAL 1, EXTERNAL 2,
 * WEB_VIEW 3, and any other constant 0.
 */
package app.alert.category2;

import com.galrifen.android.core.navigator.NavigateType;

public abstract class NavigateTypeSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$core$navigator$NavigateType;

    static {
        int[] mapping = new int[NavigateType.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            mapping[NavigateType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[NavigateType.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[NavigateType.WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$galrifen$android$core$navigator$NavigateType = mapping;
    }
}
