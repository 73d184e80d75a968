package com.galrifen.android.stationmap.presentation.filter.store;

import p4.a_2;

/**
 * Same names as StoreAndServiceType plus ALL, which has no counterpart there.
 */
public enum StoreFilterUiCategoryType {
    ALL,
    CONVENIENCE_STORE,
    CAR_CARE,
    RESTAURANTS_AND_DRINKS,
    NON_FOOD,
    ;

    private static final ye.a_2 ENTRIES = a_2.f(values());

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }
}
