/*
 * Lookup table, filled once at class load, from OilPriceState ordinal to case number: UP 1, DOWN
 * 2, NORMAL 3. Slots for other constants stay 0, and a constant missing at run time is skipped by
 * catching NoSuchFieldError.
 */
package app.home.menu;

import com.galrifen.android.home.domain.model.home.OilPriceState;

public abstract class OilPriceStateSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$home$domain$model$home$OilPriceState;

    static {
        int[] mapping = new int[OilPriceState.values().length];
        try {
            mapping[OilPriceState.UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OilPriceState.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OilPriceState.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$home$domain$model$home$OilPriceState = mapping;
    }
}
