/*
 * Maps each tracking category ordinal to a switch case number: QUICK_FILTER gives 1, FULL_FILTER
 * gives 2 and OIL_TYPE gives 3.
 */
package com.galrifen.android.stationmap.domain.model.filter;

public abstract class FilterTrackCategorySwitchMap {
    // Case index of each tracking category for switch statements.
    public static final int[] $SwitchMap$com$galrifen$android$stationmap$domain$model$filter$SharedFilterHolder$FilterEventTrackCategory;

    static {
        // Sized by the enum's current constant count, so any constant not listed below keeps the
        // default 0.
        int[] map = new int[SharedFilterHolder$FilterEventTrackCategory.values().length];
        // A NoSuchFieldError from one lookup is swallowed, so that slot stays 0 and the other
        // slots are still filled.
        try {
            map[SharedFilterHolder$FilterEventTrackCategory.QUICK_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SharedFilterHolder$FilterEventTrackCategory.FULL_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SharedFilterHolder$FilterEventTrackCategory.OIL_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galrifen$android$stationmap$domain$model$filter$SharedFilterHolder$FilterEventTrackCategory = map;
    }
}
