/*
 * Lists four interest slugs, each with a lowercase string value. Gson maps each constant to and
 * from JSON by its @SerializedName string.
 */
package com.galrifen.android.account.domain.interest;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;


public enum InterestSlugType {
    @SerializedName("oils")
    OILS("oils"),
    @SerializedName("drinks")
    DRINKS("drinks"),
    @SerializedName("others")
    OTHERS("others"),
    @SerializedName("vehicles")
    VEHICLES("vehicles");

    @SerializedName("value")
    private final String value;
    private static final EnumEntries<InterestSlugType> ENTRIES = EnumEntriesKt.enumEntries(InterestSlugType.values());

    InterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<InterestSlugType> getEntries() {
        return ENTRIES;
    }
}
