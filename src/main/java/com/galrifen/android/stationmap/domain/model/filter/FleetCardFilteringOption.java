package com.galrifen.android.stationmap.domain.model.filter;

import p4.a_2;

/**
 * All three constants share "fleet_card", so getValue() names the group, not the individual card
 * option.
 */
public enum FleetCardFilteringOption {
    HAS_FLEET_CARDS_KBANK("fleet_card"),
    HAS_FLEET_CARDS_KRUNGTHAI("fleet_card"),
    HAS_FLEET_CARDS_TTB("fleet_card"),
    ;

    private static final ye.a_2 ENTRIES = a_2.f(values());
    private final String value;

    private FleetCardFilteringOption(String str) {
        this.value = str;
    }

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
