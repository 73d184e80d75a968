/*
 * Lookup table from a RedemptionSortingMethod ordinal to a switch case number, so that a switch
 * over the enum can branch on 1 to 4.
 */
package app.ui5;

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

/**
 * Maps {@link RedemptionSortingMethod} ordinals to switch case numbers.
 */
public abstract class RedemptionSortingSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$RedemptionSortingMethod;

    static {
        // The array is sized to the enum's current constant count; any ordinal not set below stays
        // 0 and matches no case, for example a sorting method added to the enum later.
        int[] map = new int[RedemptionSortingMethod.values().length];
        // Each entry has its own guard, so a missing constant (NoSuchFieldError) leaves only that
        // slot at 0.
        try {
            map[RedemptionSortingMethod.RECOMMENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RedemptionSortingMethod.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RedemptionSortingMethod.SORT_BY_POINT_ASCENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RedemptionSortingMethod.SORT_BY_POINT_DESCENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$redemption$domain$model$RedemptionSortingMethod = map;
    }
}
