package com.galrifen.android.oilprice.domain.model;

import Cg.a_2;

import Nf.c_2;

import oilprice.model.BannerTypeCompanion;

/**
 * WEB maps to "WEBVIEW", not its name; PROMOTION_DETAIL holds the four-letter string "null", not a
 * null reference.
 */
public enum BannerType {
    EXTERNAL("EXTERNAL"),
    INTERNAL("INTERNAL"),
    WEB("WEBVIEW"),
    PROMOTION_DETAIL("null");

    private static final a_2 $ENTRIES = c_2.w(values());
    public static final BannerTypeCompanion Companion = new BannerTypeCompanion();
    private final String value;

    BannerType(String value) {
            this.value = value;
        }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
