/*
 * Two oil-price periods, each tied to a camel-case wire text such as "PresentDay".
 */
package com.galrifen.android.oilprice.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import oilprice.model.OilPriceTypeCompanion;

public enum OilPriceTypeEntity {
    PRESENT_DAY("PresentDay"),
    UPCOMING_DAY("UpcomingDay");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OilPriceTypeCompanion Companion = new OilPriceTypeCompanion();
    /**
     * Differs from the constant name, so valueOf("PresentDay") throws IllegalArgumentException;
     * convert through this field instead.
     */
    private final String value;

    OilPriceTypeEntity(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
