/*
 * Defines the coupon campaign kinds, each holding the lowercase string code that getType returns,
 * for example CHOCO gives "choco" and UNDEFINED gives "undefined".
 */
package com.galrifen.android.reward.domain.usecase;

import coupon.CouponCampaignTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CouponCampaignType {
    CASH_COUPON("cash_coupon"),
    PREMIUM("premium"),
    PRIVILEGE("privilege"),
    CHOCO("choco"),
    UNDEFINED("undefined");

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CouponCampaignTypeCompanion Companion = new CouponCampaignTypeCompanion();
    private final String type;

    private CouponCampaignType(final String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
