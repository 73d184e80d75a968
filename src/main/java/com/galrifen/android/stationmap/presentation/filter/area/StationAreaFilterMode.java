package com.galrifen.android.stationmap.presentation.filter.area;

import enums.ListFetcher;

import app.ui.screens2.UiUtilsKt;

/**
 * Area filter level, with only two values: PROVINCE or DISTRICT.
 */
public enum StationAreaFilterMode {
    PROVINCE,
    DISTRICT;

    private static final ListFetcher $ENTRIES = UiUtilsKt.entriesOf(values());

    public static ListFetcher getEntries() {
        return $ENTRIES;
    }
}
