/*
 * Lists fleet-card filter options; all three carry "fleet_card", so getValue gives one shared
 * string and the specific card is known only from the constant. getEntries returns them in
 * declaration order.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum FleetCardFilteringOption {
    HAS_FLEET_CARDS_KBANK("fleet_card"),
    HAS_FLEET_CARDS_KRUNGTHAI("fleet_card"),
    HAS_FLEET_CARDS_TTB("fleet_card"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private FleetCardFilteringOption(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
