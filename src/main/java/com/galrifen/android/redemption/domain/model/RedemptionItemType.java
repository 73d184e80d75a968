package com.galrifen.android.redemption.domain.model;

import Cg.a_2;

import Nf.c_2;

/**
 * Carries no value; ordinals follow declaration order, COUPON being 0.
 */
public enum RedemptionItemType {
    COUPON,
    PRIVILEGE,
    PREMIUM_PRODUCT;

    private static final a_2 $ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

}
