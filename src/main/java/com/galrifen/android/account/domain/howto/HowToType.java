/*
 * Names two how-to media kinds, each with a fixed string value returned by getValue.
 */
package com.galrifen.android.account.domain.howto;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum HowToType {
    IMAGE("image"),
    /**
     * The video value is the short string vdo, not the constant's name.
     */
    VIDEO("vdo");

    private final String value;
    private static final EnumEntries<HowToType> ENTRIES = EnumEntriesKt.enumEntries(HowToType.values());

    HowToType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<HowToType> getEntries() {
        return ENTRIES;
    }
}
