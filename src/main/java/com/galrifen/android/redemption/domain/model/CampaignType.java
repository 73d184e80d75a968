/*
 * Campaign categories keyed by snake_case type text, with UNDEFINED as a fifth constant whose text
 * is "undefined".
 */
package com.galrifen.android.redemption.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import app.redemption3.CampaignTypeParser;

public enum CampaignType {
    CASH_COUPON("cash_coupon"),
    PREMIUM("premium"),
    PRIVILEGE("privilege"),
    BIRTHDAY_PRIVILEGE("birthday_privilege"),
    UNDEFINED("undefined");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CampaignTypeParser Companion = new CampaignTypeParser();
    /**
     * For every constant this is the lower-cased constant name, e.g. BIRTHDAY_PRIVILEGE maps to
     * "birthday_privilege".
     */
    private final String type;

    CampaignType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }

}
