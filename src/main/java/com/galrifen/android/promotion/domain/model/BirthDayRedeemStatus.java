package com.galrifen.android.promotion.domain.model;

import Cg.a_2;

import Nf.c_2;

import promotion.model.BirthDayRedeemStatusCompanion;

/**
 * Values differ from names: NOT_REDEEMED is "available" and REDEEMED is "claimed"; match on
 * getValue, not name().
 */
public enum BirthDayRedeemStatus {
    NOT_REDEEMED("available"),
    REDEEMED("claimed");

    private static final a_2 $ENTRIES = c_2.w(values());
    public static final BirthDayRedeemStatusCompanion Companion = new BirthDayRedeemStatusCompanion();
    private final String value;

    BirthDayRedeemStatus(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
