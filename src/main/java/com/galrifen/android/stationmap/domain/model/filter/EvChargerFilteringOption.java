/*
 * Lists EV charger filter options; every constant carries the string "ev", the same one
 * StationServiceFilteringOption.IS_EV_CHARGER and QuickFilterType.EV_CHARGER carry, so getValue
 * alone cannot tell these options apart.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum EvChargerFilteringOption {
    HAS_PEA_VOLTA("ev"),
    HAS_MEA("ev"),
    HAS_MG_SUPER_CHARGE("ev"),
    HAS_REVERSHARGER("ev"),
    HAS_SPARK("ev"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private EvChargerFilteringOption(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
