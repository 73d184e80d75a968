package com.galrifen.android.redemption.domain.model;

import Cg.a_2;

import Nf.c_2;

/**
 * No backing values; reordering changes ordinals, with RECOMMENDED currently 0.
 */
public enum RedemptionSortingMethod {
    RECOMMENDED,
    LATEST,
    SORT_BY_POINT_ASCENDING,
    SORT_BY_POINT_DESCENDING;

    private static final a_2 $ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

}
