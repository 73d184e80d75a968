package com.galrifen.android.oilprice.domain.model;

import Cg.a_2;

import Nf.c_2;

import oilprice.model.OilPriceTypeCompanion;

/**
 * Each value is the constant name in PascalCase, e.g. UPCOMING_DAY holds "UpcomingDay"; compare
 * with getValue, not name().
 */
public enum OilPriceTypeEntity {
    PRESENT_DAY("PresentDay"),
    UPCOMING_DAY("UpcomingDay");

    private static final a_2 $ENTRIES = c_2.w(values());
    public static final OilPriceTypeCompanion Companion = new OilPriceTypeCompanion();
    private final String value;

    OilPriceTypeEntity(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
