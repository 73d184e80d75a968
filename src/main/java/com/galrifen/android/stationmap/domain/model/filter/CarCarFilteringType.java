/*
 * Lists car-care filter choices that all carry the same string "carcare", so getValue cannot tell
 * them apart and only the constant identifies the choice.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


import com.google.gson.annotations.SerializedName;

public enum CarCarFilteringType {
    /**
     * Each serialized name matches its constant's name, so Gson reads and writes these constants
     * by name.
     */
    @SerializedName("ALL")
    ALL("carcare"),

    @SerializedName("SUPPORT_CAR_WASH")
    SUPPORT_CAR_WASH("carcare"),

    @SerializedName("SUPPORT_CHANGE_ENGINE_LUBRICANT")
    SUPPORT_CHANGE_ENGINE_LUBRICANT("carcare"),

    @SerializedName("SUPPORT_CAR_SERVICE")
    SUPPORT_CAR_SERVICE("carcare"),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private CarCarFilteringType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
