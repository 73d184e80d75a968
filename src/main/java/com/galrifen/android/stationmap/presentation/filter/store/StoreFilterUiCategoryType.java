/*
 * Store filter categories for the UI: the four StoreAndServiceType categories after a leading ALL,
 * with no value or serialized names.
 */
package com.galrifen.android.stationmap.presentation.filter.store;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum StoreFilterUiCategoryType {
    ALL,
    CONVENIENCE_STORE,
    CAR_CARE,
    RESTAURANTS_AND_DRINKS,
    NON_FOOD,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
