package com.galrifen.android.account.domain.myaccount;

import Cg.a_2;

import Nf.c_2;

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

    /**
     * Built from values(), so entries follow declaration order; reordering the constants reorders
     * them.
     */
    private static final a_2 ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
