package com.galrifen.android.account.domain.interest;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import interest.PartnerInterestSlugTypeCompanion;

/**
 * Holds a single slug, "partner", kept apart from InterestSlugType's four, so getEntries() lists
 * exactly one constant.
 */
public enum PartnerInterestSlugType {
    PARTNER("partner");

    private final String value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(PartnerInterestSlugType.values());
    public static final PartnerInterestSlugTypeCompanion Companion = new PartnerInterestSlugTypeCompanion();

    PartnerInterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
