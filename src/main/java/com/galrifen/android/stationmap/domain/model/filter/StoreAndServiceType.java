/*
 * Lists the four store and service categories with no attached value; each serialized name equals
 * the constant name, so Gson maps them by name.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


import com.google.gson.annotations.SerializedName;

public enum StoreAndServiceType {
    @SerializedName("CONVENIENCE_STORE")
    CONVENIENCE_STORE,

    @SerializedName("CAR_CARE")
    CAR_CARE,

    @SerializedName("RESTAURANTS_AND_DRINKS")
    RESTAURANTS_AND_DRINKS,

    @SerializedName("NON_FOOD")
    NON_FOOD,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
