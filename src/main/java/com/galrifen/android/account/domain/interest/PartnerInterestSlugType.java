/*
 * Single-constant enum carrying the partner slug string, returned by getValue.
 */
package com.galrifen.android.account.domain.interest;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum PartnerInterestSlugType {
    PARTNER("partner");

    private final String value;
    /**
     * Built once when the enum loads; getEntries returns this same list, which holds only PARTNER.
     */
    private static final EnumEntries<PartnerInterestSlugType> ENTRIES = EnumEntriesKt.enumEntries(PartnerInterestSlugType.values());

    PartnerInterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<PartnerInterestSlugType> getEntries() {
        return ENTRIES;
    }
}
