package com.galrifen.android.redemption.domain.model;

import Cg.a_2;

import Nf.c_2;

/**
 * No fields; only the name and declaration order identify each status.
 */
public enum RedeemStatus {
    AVAILABLE,
    FULLY_REDEEMED,
    CLAIMED,
    INSUFFICIENT_POINT,
    NOT_AVAILABLE;

    private static final a_2 $ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

}
