/*
 * Builds a lookup table that turns a CampaignType ordinal into a small case number: PRIVILEGE 1,
 * PREMIUM 2, CASH_COUPON 3, and anything else 0.
 */
package app.callbacks;

import com.galrifen.android.redemption.domain.model.CampaignType;

public abstract class CampaignTypeMap {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType;

    static {
        int[] ordinals = new int[CampaignType.values().length];
        // Each entry sits in its own try block, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[CampaignType.PRIVILEGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CampaignType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CampaignType.CASH_COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType = ordinals;
    }
}
