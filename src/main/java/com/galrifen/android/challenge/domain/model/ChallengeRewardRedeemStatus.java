/*
 * Reward redemption states that Gson reads and writes under their @SerializedName strings instead
 * of their Java names.
 */
package com.galrifen.android.challenge.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


import com.google.gson.annotations.SerializedName;

public enum ChallengeRewardRedeemStatus {
    /**
     * NOT_AVAILABLE travels as "NON_AVAILABLE". A JSON value of "NOT_AVAILABLE" matches no
     * constant, and Gson yields null for it.
     */
    @SerializedName("NON_AVAILABLE")
    NOT_AVAILABLE,
    @SerializedName("REDEEMABLE")
    REDEEMABLE,
    @SerializedName("REDEEMED")
    REDEEMED,
    @SerializedName("EXPIRED")
    EXPIRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
