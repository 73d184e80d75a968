package com.galrifen.android.stationmap.domain.model.filter;

import p4.a_2;

import rd.b_2;

/**
 * Unlike the other filter enums, these constants carry no value. Only the constant itself
 * identifies each type.
 */
public enum StoreAndServiceType {
    @b_2("CONVENIENCE_STORE")
    CONVENIENCE_STORE,

    @b_2("CAR_CARE")
    CAR_CARE,

    @b_2("RESTAURANTS_AND_DRINKS")
    RESTAURANTS_AND_DRINKS,

    @b_2("NON_FOOD")
    NON_FOOD,
    ;

    private static final ye.a_2 ENTRIES = a_2.f(values());

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }
}
