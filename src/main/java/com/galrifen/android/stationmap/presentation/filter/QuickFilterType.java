/*
 * Lists quick filter shortcuts, each carrying a string from getValue that other filter enums also
 * use, such as "ev", "carcare", "high_premium" and "high_premium_s".
 */
package com.galrifen.android.stationmap.presentation.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum QuickFilterType {
    HIGH_PREMIUM_97("high_premium"),
    HIGH_PREMIUM_DIESEL_S("high_premium_s"),
    INTHANIL("inthanin"),
    EV_CHARGER("ev"),
    CONVENIENCE_STORE("convenient_store"),
    CAR_CARE("carcare"),
    /**
     * RESTAURANT and NON_FOOD share "foodndrink", so getValue does not distinguish them.
     */
    RESTAURANT("foodndrink"),
    NON_FOOD("foodndrink"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private QuickFilterType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
