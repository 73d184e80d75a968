package com.galrifen.android.stationmap.presentation;

import enums.ListFetcher;

import app.ui.screens2.UiUtilsKt;

/**
 * Where a station detail was opened from; the landing screen sends LANDING with the selected id.
 */
public enum MapDetailSource {
    FAVORITE,
    SUGGEST_SEARCH,
    SEARCH_RESULT,
    LANDING,
    HOME,
    TRIP_PLANNER,
    STORE_NEAR_ME,
    DEEPLINK;

    private static final ListFetcher $ENTRIES = UiUtilsKt.entriesOf(values());

    public static ListFetcher getEntries() {
        return $ENTRIES;
    }
}
