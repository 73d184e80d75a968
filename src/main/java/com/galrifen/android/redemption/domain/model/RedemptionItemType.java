/*
 * Three item kinds that can be redeemed: coupon, privilege and premium product, each with no
 * payload.
 */
package com.galrifen.android.redemption.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedemptionItemType {
    COUPON,
    PRIVILEGE,
    PREMIUM_PRODUCT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
