/*
 * Lists station and service filter options; getValue strings repeat across constants, for example
 * three options share "services" and two share "station_type", so a value names a group and cannot
 * be mapped back to one constant.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum StationServiceFilteringOption {
    IS_UNIQUE_DESIGN("station_type"),
    IS_EV_CHARGER("ev"),
    IS_GENERAL_GAS_STATION("station_type"),
    IS_TRUCK_SERVICE("services"),
    IS_SELF_SERVICE("services"),
    IS_WIN_NO_NIE("services"),
    IS_NGV("ngv"),
    IS_PREVIOUS_ESSO("isPreviousEsso"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    private StationServiceFilteringOption(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
