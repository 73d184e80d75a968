package com.galrifen.android.account.graph;

import Cg.a_2;

import Nf.c_2;

public enum AccountPage$Page {
    INTEREST("interest"),
    /**
     * PARTNER's value matches PartnerInterestSlugType.PARTNER's value; both are "partner".
     */
    PARTNER("partner");

    private final String value;
    private static final a_2 ENTRIES = c_2.w(AccountPage$Page.values());

    AccountPage$Page(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
