/*
 * Banner kinds, each mapped to a wire text; WEB is carried as "WEBVIEW", not as its own name.
 */
package com.galrifen.android.oilprice.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import oilprice.model.BannerTypeCompanion;

public enum BannerType {
    EXTERNAL("EXTERNAL"),
    INTERNAL("INTERNAL"),
    WEB("WEBVIEW"),
    /**
     * The value is the four-letter text "null", not a null reference, so it equals only that
     * literal string.
     */
    PROMOTION_DETAIL("null");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final BannerTypeCompanion Companion = new BannerTypeCompanion();
    private final String value;

    BannerType(String value) {
            this.value = value;
        }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
