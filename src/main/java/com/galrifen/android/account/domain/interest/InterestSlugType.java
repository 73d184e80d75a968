package com.galrifen.android.account.domain.interest;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import com.google.gson.annotations.SerializedName;

import interest.InterestSlugTypeCompanion;

/**
 * The annotation strings and the constructor values are the same lowercase words; keep both in
 * step when adding or renaming a slug.
 */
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
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(InterestSlugType.values());
    public static final InterestSlugTypeCompanion Companion = new InterestSlugTypeCompanion();

    InterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
