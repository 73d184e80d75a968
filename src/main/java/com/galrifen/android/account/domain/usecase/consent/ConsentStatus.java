/*
 * Two consent states, each with the uppercase string it is stored as. fromValue turns a string
 * back into a constant by delegating to ConsentStatusLookup, which is also exposed as Companion.
 */
package com.galrifen.android.account.domain.usecase.consent;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import app.consent2.ConsentStatusLookup;

public enum ConsentStatus {
    CONFIRMED("CONFIRMED"),
    /**
     * WITHDRAW's value is WITHDRAWN, so name() and getValue() differ for this constant.
     */
    WITHDRAW("WITHDRAWN");

    private final String value;
    private static final EnumEntries<ConsentStatus> ENTRIES = EnumEntriesKt.enumEntries(ConsentStatus.values());
    public static final ConsentStatusLookup Companion = ConsentStatusLookup.INSTANCE;

    ConsentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<ConsentStatus> getEntries() {
        return ENTRIES;
    }

    public static ConsentStatus fromValue(String value) {
        return ConsentStatusLookup.fromValue(value);
    }
}
