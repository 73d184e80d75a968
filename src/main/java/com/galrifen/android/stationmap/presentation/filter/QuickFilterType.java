package com.galrifen.android.stationmap.presentation.filter;

import p4.a_2;

public enum QuickFilterType {
    HIGH_PREMIUM_97("high_premium"),
    HIGH_PREMIUM_DIESEL_S("high_premium_s"),
    INTHANIL("inthanin"),
    EV_CHARGER("ev"),
    CONVENIENCE_STORE("convenient_store"),
    CAR_CARE("carcare"),
    /**
     * RESTAURANT and NON_FOOD both return "foodndrink", so their values alone cannot distinguish
     * these two quick filters.
     */
    RESTAURANT("foodndrink"),
    NON_FOOD("foodndrink"),
    ;

    private static final ye.a_2 ENTRIES = a_2.f(values());
    private final String value;

    private QuickFilterType(String str) {
        this.value = str;
    }

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
