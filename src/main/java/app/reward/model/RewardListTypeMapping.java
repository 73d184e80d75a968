/*
 * Builds a table from RewardListType ordinals to case numbers: POINT_TO_CASH gives 1, PRIVILEGE 2
 * and PREMIUM 3, and any other constant stays at 0.
 */
package app.reward.model;

import com.galrifen.android.reward.domain.model.reward.RewardListType;

public abstract class RewardListTypeMapping {
    // Maps RewardListType ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType;

    static {
        int[] is = new int[RewardListType.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            is[RewardListType.POINT_TO_CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RewardListType.PRIVILEGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RewardListType.PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType = is;
    }
}
