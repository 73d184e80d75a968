package com.galrifen.android.redemption.domain.model;

import Cg.a_2;

import Nf.c_2;

import app.redemption3.CampaignTypeParser;

/**
 * Each constant carries a snake_case type string. UNDEFINED holds the literal "undefined", which
 * is a real value rather than null.
 */
public enum CampaignType {
    CASH_COUPON("cash_coupon"),
    PREMIUM("premium"),
    PRIVILEGE("privilege"),
    BIRTHDAY_PRIVILEGE("birthday_privilege"),
    UNDEFINED("undefined");

    private static final a_2 $ENTRIES = c_2.w(values());
    public static final CampaignTypeParser Companion = new CampaignTypeParser();
    private final String type;

    CampaignType(String type) {
        this.type = type;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }

}
