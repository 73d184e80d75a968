/*
 * Maps each TimeUnitType ordinal to a case number (DAY to 1, HOUR to 2, MINUTE to 3), and every
 * other slot stays 0. Each assignment is guarded, so an enum constant that is missing at run time
 * leaves its slot at 0 instead of failing class loading.
 */
package app.ui.components3;

import com.galrifen.android.core.helper.TimeUnitType;

public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$core$helper$TimeUnitType;

    static {
        // The array is sized from the enum as loaded at run time, so the ordinals used as indexes
        // always fit.
        int[] ordinals = new int[TimeUnitType.values().length];
        try {
            ordinals[TimeUnitType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnitType.HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnitType.MINUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$core$helper$TimeUnitType = ordinals;
    }
}
