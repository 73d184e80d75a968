/*
 * Builds a table from RedemptionDetailContentTabType ordinals to small case numbers, DESCRIPTION
 * giving 1 and CONDITION 2, so code can switch on a plain int.
 */
package app.compose.lambdas;

import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;

/** Ordinal lookup table for switches over {@link RedemptionDetailContentTabType}. */
public abstract class RedemptionTabSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$presentation$detail$RedemptionDetailContentTabType;

    static {
        // Sized to the enum's constant count; any slot not filled below stays 0.
        int[] iArr = new int[RedemptionDetailContentTabType.values().length];
        // Catching NoSuchFieldError lets class loading continue if that constant is missing at run
        // time, leaving its slot at 0.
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
