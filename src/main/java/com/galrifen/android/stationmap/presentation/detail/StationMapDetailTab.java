/*
 * Names the two tabs of the station map detail screen, each holding the string resource id of its
 * title, which getResTitle returns; getEntries returns a list built once from values().
 */
package com.galrifen.android.stationmap.presentation.detail;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.galrifen.android.stationmap.R;



public enum StationMapDetailTab {
    INFO(R.string.bc_me_menu_tab_info_title),
    PROMOTION(R.string.bc_me_menu_tab_promotion_title);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resTitle;

    StationMapDetailTab(int value) {
        this.resTitle = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
