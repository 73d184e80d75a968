package com.galrifen.android.account.domain.interest;

import Cg.a_2;

import Nf.c_2;

import interest.PartnerInterestSlugTypeCompanion;

/**
 * Holds a single slug, "partner", kept apart from InterestSlugType's four, so getEntries() lists
 * exactly one constant.
 */
public enum PartnerInterestSlugType {
    PARTNER("partner");

    private final String value;
    private static final a_2 ENTRIES = c_2.w(PartnerInterestSlugType.values());
    public static final PartnerInterestSlugTypeCompanion Companion = new PartnerInterestSlugTypeCompanion();

    PartnerInterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
