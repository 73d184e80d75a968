/*
 * Builds a lookup from ChallengeRewardType ordinals to case numbers 1 to 6 for switch statements
 * over reward types.
 */
package app.challenge4;

import com.galrifen.android.challenge.domain.model.ChallengeRewardType;

// Ordinal-to-case table for switches over ChallengeRewardType.
public abstract class ChallengeRewardMapping {
    public static final int[] $SwitchMap$com$galrifen$android$challenge$domain$model$ChallengeRewardType;

    static {
        // The array is sized to the enum's current constant count, so any constant not listed
        // keeps 0 and falls to a switch's default branch.
        int[] map = new int[ChallengeRewardType.values().length];
        try {
            // Each entry is guarded separately, so a constant missing at run time raises
            // NoSuchFieldError only for itself. Its slot stays 0 and the rest still fill in.
            map[ChallengeRewardType.CASH_COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ChallengeRewardType.PRIVILEGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ChallengeRewardType.CHOCO_COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ChallengeRewardType.PREMIUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ChallengeRewardType.GREEN_MILES_POINT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ChallengeRewardType.CHOCO_POINT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$challenge$domain$model$ChallengeRewardType = map;
    }
}
