/*
 * Birthday reward redemption states paired with wire texts: NOT_REDEEMED is "available" and
 * REDEEMED is "claimed".
 */
package com.galrifen.android.promotion.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import promotion.model.BirthDayRedeemStatusCompanion;

public enum BirthDayRedeemStatus {
    NOT_REDEEMED("available"),
    REDEEMED("claimed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final BirthDayRedeemStatusCompanion Companion = new BirthDayRedeemStatusCompanion();
    /**
     * Unlike the constant names, so name() cannot replace this text when matching server data.
     */
    private final String value;

    BirthDayRedeemStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
