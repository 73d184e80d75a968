/*
 * Lists fuel filter options, each with its own distinct string from getValue, unlike the other
 * filter enums whose constants share one value.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum FuelFilteringOption {
    /**
     * HAS_HI_PREMIUM_DIESEL_S and HAS_HI_PREMIUM_97_GASOHOL_95 carry the same strings as
     * QuickFilterType's HIGH_PREMIUM_DIESEL_S and HIGH_PREMIUM_97.
     */
    HAS_HI_PREMIUM_DIESEL_S("high_premium_s"),
    HAS_HI_DIESEL_S("high_diesel"),
    HAS_HI_PREMIUM_97_GASOHOL_95("high_premium"),
    HAS_GASOHOL_E85_S_EVO("e85"),
    HAS_GASOHOL_E20_S_EVO("b20"),
    HAS_GASOHOL_91_S_EVO("s91"),
    HAS_GASOHOL_95_S_EVO("s95"),
    HAS_NGV("ngv"),
    HAS_LPG("lpg"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private FuelFilteringOption(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
