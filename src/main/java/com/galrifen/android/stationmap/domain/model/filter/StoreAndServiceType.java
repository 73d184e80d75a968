package com.galrifen.android.stationmap.domain.model.filter;

import p4.a_2;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other filter enums, these constants carry no value. Only the constant itself
 * identifies each type.
 */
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

    private static final ye.a_2 ENTRIES = a_2.f(values());

    public static ye.a_2 getEntries() {
        return ENTRIES;
    }
}
