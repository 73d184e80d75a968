/*
 * Pairs each full-filter section with the short string reported as its event value, for example
 * AREA gives "location" and STORE_AND_SERVICE gives "store".
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Package-private, so only classes in this package can read these values.
 */
enum SharedFilterHolder$FullFilterEventValue {
    OIL("oil"),
    EV_CHARGER("ev"),
    STATION_SERVICE_TYPE("station_type"),
    AREA("location"),
    STORE_AND_SERVICE("store"),
    INTHANIN("inthanin"),
    PROMOTION("promotion"),
    FLEET_CARD("fleet_card");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String eventValue;

    private SharedFilterHolder$FullFilterEventValue(final String str) {
        this.eventValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getEventValue() {
        return this.eventValue;
    }
}
