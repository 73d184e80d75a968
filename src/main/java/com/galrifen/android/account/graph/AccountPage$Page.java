/*
 * Two account page targets, interest and partner, each carrying a lowercase string returned by
 * getValue.
 */
package com.galrifen.android.account.graph;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountPage$Page {
    INTEREST("interest"),
    /**
     * PARTNER's value, partner, equals the value of PartnerInterestSlugType.PARTNER.
     */
    PARTNER("partner");

    private final String value;
    private static final EnumEntries<AccountPage$Page> ENTRIES = EnumEntriesKt.enumEntries(AccountPage$Page.values());

    AccountPage$Page(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<AccountPage$Page> getEntries() {
        return ENTRIES;
    }
}
