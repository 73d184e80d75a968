package com.galrifen.android.account.domain.interest;

import Cg.a_2;

import Nf.c_2;

import id.b_2;

import interest.InterestSlugTypeCompanion;

/**
 * The annotation strings and the constructor values are the same lowercase words; keep both in
 * step when adding or renaming a slug.
 */
public enum InterestSlugType {
    @b_2("oils")
    OILS("oils"),
    @b_2("drinks")
    DRINKS("drinks"),
    @b_2("others")
    OTHERS("others"),
    @b_2("vehicles")
    VEHICLES("vehicles");

    @b_2("value")
    private final String value;
    private static final a_2 ENTRIES = c_2.w(InterestSlugType.values());
    public static final InterestSlugTypeCompanion Companion = new InterestSlugTypeCompanion();

    InterestSlugType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
