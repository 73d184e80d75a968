package com.galrifen.android.stationmap.presentation.landing;

import enums.ListFetcher;

import app.ui.screens2.UiUtilsKt;

/**
 * Landing start-up outcome. LocationFallbackSuspend queues a map event only for NO_LOCATION.
 */
public enum InitializeStatus {
    NO_LOCATION,
    LOCATION_ALLOWED;

    private static final ListFetcher $ENTRIES = UiUtilsKt.entriesOf(values());

    public static ListFetcher getEntries() {
        return $ENTRIES;
    }
}
