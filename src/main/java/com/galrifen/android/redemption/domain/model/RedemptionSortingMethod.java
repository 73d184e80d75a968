/*
 * Four sort orders for redemption lists; the two point-based ones differ only in direction,
 * ascending or descending.
 */
package com.galrifen.android.redemption.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedemptionSortingMethod {
    RECOMMENDED,
    LATEST,
    SORT_BY_POINT_ASCENDING,
    SORT_BY_POINT_DESCENDING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
