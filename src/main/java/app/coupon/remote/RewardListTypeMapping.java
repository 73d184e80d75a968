/*
 * Builds the table once, when the class is loaded: POINT_TO_CASH maps to case 1, PRIVILEGE to 2
 * and PREMIUM to 3.
 */
package app.coupon.remote;

import com.galrifen.android.reward.domain.model.reward.RewardListType;

// Ordinal lookup table used by switch statements over RewardListType.
public abstract class RewardListTypeMapping {
    public static final int[] $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed below stay 0.
        int[] mapping = new int[RewardListType.values().length];
        // Separate try blocks mean a constant missing at run time (NoSuchFieldError) leaves only
        // its own slot at 0.
        try {
            mapping[RewardListType.POINT_TO_CASH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RewardListType.PRIVILEGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RewardListType.PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType = mapping;
    }
}
