/*
 * Names the two tabs of the favourite stations screen, one for station services and one for the
 * store, each keeping the string resource id of its title for getTitleRes to return.
 */
package com.galrifen.android.stationmap.presentation.favorite;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.galrifen.android.stationmap.R;



public enum FavoriteStationTab {
    STATION_SERVICE(R.string.bc_map_station_tab_favorite_station_service),
    STATION_STORE(R.string.bc_map_station_tab_favorite_station_store);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes;

    FavoriteStationTab(int value) {
        this.titleRes = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
