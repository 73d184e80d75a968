package com.galrifen.android.stationmap.presentation.landing;

import enums.ListFetcher;

import app.ui.screens2.UiUtilsKt;

/**
 * Package-private two-value tag: NONE or MOVE_TO_CURRENT_LOCATION.
 */
enum ApiCallsReasonFromPositionUpdate {
    NONE,
    MOVE_TO_CURRENT_LOCATION;

    private static final ListFetcher $ENTRIES = UiUtilsKt.entriesOf(values());

    public static ListFetcher getEntries() {
        return $ENTRIES;
    }
}
