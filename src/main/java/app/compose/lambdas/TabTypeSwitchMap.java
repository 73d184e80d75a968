/*
 * Holds the same ordinal table as RedemptionTabSwitchMap: DESCRIPTION's ordinal maps to 1,
 * CONDITION's to 2, and any other constant to 0.
 */
package app.compose.lambdas;

import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;

/** Ordinal lookup table for switches over {@link RedemptionDetailContentTabType}. */
public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$presentation$detail$RedemptionDetailContentTabType;

    static {
        // The length follows the enum, so a constant added later still has a slot, which stays 0.
        int[] iArr = new int[RedemptionDetailContentTabType.values().length];
        // Each try is separate, so one missing constant does not stop the other from being filled.
        try {
            iArr[RedemptionDetailContentTabType.DESCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RedemptionDetailContentTabType.CONDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$galrifen$android$redemption$presentation$detail$RedemptionDetailContentTabType = iArr;
    }
}
