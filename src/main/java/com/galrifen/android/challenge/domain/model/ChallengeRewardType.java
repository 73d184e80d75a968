/*
 * The six reward kinds a challenge can give, each serialized by Gson under a @SerializedName
 * string equal to its constant name.
 */
package com.galrifen.android.challenge.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


import com.google.gson.annotations.SerializedName;

public enum ChallengeRewardType {
    /**
     * The annotation fixes the wire name, so renaming a constant leaves its JSON string unchanged
     * unless the annotation is edited too.
     */
    @SerializedName("CASH_COUPON")
    CASH_COUPON,
    @SerializedName("PREMIUM")
    PREMIUM,
    @SerializedName("PRIVILEGE")
    PRIVILEGE,
    @SerializedName("GREEN_MILES_POINT")
    GREEN_MILES_POINT,
    @SerializedName("CHOCO_COUPON")
    CHOCO_COUPON,
    @SerializedName("CHOCO_POINT")
    CHOCO_POINT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
