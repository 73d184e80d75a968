/*
 * Lookup table, filled once at class load, from CampaignType ordinal to case number: CASH_COUPON
 * 1, PREMIUM 2, PRIVILEGE 3. Other constants keep 0, and a constant absent at run time is skipped
 * through the caught NoSuchFieldError.
 */
package app.home.menu;

import com.galrifen.android.redemption.domain.model.CampaignType;

public abstract class CampaignTypeSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType;

    static {
        int[] mapping = new int[CampaignType.values().length];
        try {
            mapping[CampaignType.CASH_COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CampaignType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CampaignType.PRIVILEGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType = mapping;
    }
}
