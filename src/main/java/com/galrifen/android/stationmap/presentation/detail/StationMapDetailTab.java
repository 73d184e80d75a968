package com.galrifen.android.stationmap.presentation.detail;

import com.galrifen.android.stationmap.R;

import enums.ListFetcher;

import app.ui.screens2.UiUtilsKt;

/**
 * Tabs of the station detail view. Each holds the string resource id used as its title.
 */
public enum StationMapDetailTab {
    INFO(R.string.bc_me_menu_tab_info_title),
    PROMOTION(R.string.bc_me_menu_tab_promotion_title);

    private static final ListFetcher $ENTRIES = UiUtilsKt.entriesOf(values());
    private final int resTitle;

    StationMapDetailTab(int value) {
        this.resTitle = value;
    }

    public static ListFetcher getEntries() {
        return $ENTRIES;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
