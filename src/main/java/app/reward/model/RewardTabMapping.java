/*
 * Table from RewardTab ordinals to case numbers: REDEEM gives 1, EARN gives 2 and any other
 * constant stays 0. Each store is guarded, so a missing constant skips only its own slot.
 */
package app.reward.model;

import com.galrifen.android.reward.domain.model.reward.RewardTab;

public abstract class RewardTabMapping
{
    // Maps RewardTab ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardTab;

    static {
        int[] is = new int[RewardTab.values().length];
        try {
            is[RewardTab.REDEEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RewardTab.EARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardTab = is;
    }
}
