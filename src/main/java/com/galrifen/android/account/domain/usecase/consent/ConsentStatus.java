package com.galrifen.android.account.domain.usecase.consent;

import Cg.a_2;

import Nf.c_2;

import app.consent2.ConsentStatusLookup;

public enum ConsentStatus {
    CONFIRMED("CONFIRMED"),
    /**
     * The constant is WITHDRAW but its value is "WITHDRAWN"; use getValue(), not name(), for the
     * string form.
     */
    WITHDRAW("WITHDRAWN");

    private final String value;
    private static final a_2 ENTRIES = c_2.w(ConsentStatus.values());
    public static final ConsentStatusLookup Companion = new ConsentStatusLookup();

    ConsentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
