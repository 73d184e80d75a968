/*
 * Builds the same table as NavigateTypeOrdinals: EXTERNAL 1, WEB_VIEW 2, INTERNAL 3, other
 * constants 0. A NavigateType constant missing at run time is skipped through the caught
 * NoSuchFieldError, so its slot stays 0 and the class still loads.
 */
package app.home.analytics;

import com.galrifen.android.core.navigator.NavigateType;

public abstract class NavigateTypeOrdinalsMap {
    public static final int[] $SwitchMap$com$galrifen$android$core$navigator$NavigateType;

    static {
        int[] ordinals = new int[NavigateType.values().length];
        try {
            ordinals[NavigateType.EXTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NavigateType.WEB_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NavigateType.INTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galrifen$android$core$navigator$NavigateType = ordinals;
    }
}
