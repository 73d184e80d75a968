/*
 * Five redemption availability states with no payload, from AVAILABLE to NOT_AVAILABLE; getEntries
 * keeps this declaration order.
 */
package com.galrifen.android.redemption.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedeemStatus {
    AVAILABLE,
    FULLY_REDEEMED,
    CLAIMED,
    INSUFFICIENT_POINT,
    NOT_AVAILABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
