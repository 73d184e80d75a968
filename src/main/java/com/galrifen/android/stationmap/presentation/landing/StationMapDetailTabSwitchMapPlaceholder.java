/*
 * Filled once at class load with a case number per StationMapDetailTab ordinal: INFO, ordinal 0,
 * gets 2 and PROMOTION, ordinal 1, gets 1. Each store has its own NoSuchFieldError catch, so a
 * missing constant leaves only its slot at 0.
 */
package com.galrifen.android.stationmap.presentation.landing;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

// Ordinal lookup table for switching over StationMapDetailTab.
public abstract class StationMapDetailTabSwitchMapPlaceholder {
    public static final int[] $SwitchMap$com$galrifen$android$stationmap$presentation$detail$StationMapDetailTab;

    static {
        int[] table = new int[StationMapDetailTab.values().length];
        try {
            table[StationMapDetailTab.PROMOTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[StationMapDetailTab.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$stationmap$presentation$detail$StationMapDetailTab = table;
    }
}
