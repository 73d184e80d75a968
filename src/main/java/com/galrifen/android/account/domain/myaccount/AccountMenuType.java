/*
 * Fourteen account menu entries with no attached data, so callers tell them apart only by
 * identity, name or ordinal. getEntries lists them in declaration order.
 */
package com.galrifen.android.account.domain.myaccount;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AccountMenuType {
    MY_ACCOUNT,
    FAV_INTEREST,
    CREDIT_CARD,
    MY_ADDRESS,
    FAV_STATION,
    INFO,
    QUESTION,
    EMERGENCY_CALL,
    POLICY,
    CONDITION,
    CONTACT_US,
    CHAT,
    GUEST_LOGIN,
    SETTING;

    private static final EnumEntries<AccountMenuType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountMenuType> getEntries() {
        return ENTRIES;
    }
}
