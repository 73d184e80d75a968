package com.galrifen.android.stationmap.domain.model.filter;

import p4.a_2;

/**
 * All constants share the value "ev", so getValue() gives the group but not which charger option
 * was chosen.
 */
public enum EvChargerFilteringOption {
    HAS_PEA_VOLTA("ev"),
    HAS_MEA("ev"),
    HAS_MG_SUPER_CHARGE("ev"),
    HAS_REVERSHARGER("ev"),
    HAS_SPARK("ev"),
    ;

    private static final ye.a_2 ENTRIES = a_2.f(values());
    private final String value;

    private EvChargerFilteringOption(String str) {
        this.value = str;
    }

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
