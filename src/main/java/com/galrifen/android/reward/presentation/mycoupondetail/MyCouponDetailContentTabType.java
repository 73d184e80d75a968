/*
 * Names the two content tabs of the coupon detail screen, DESCRIPTION then CONDITION, with
 * getEntries returning them in that order.
 */
package com.galrifen.android.reward.presentation.mycoupondetail;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MyCouponDetailContentTabType {
    DESCRIPTION,
    CONDITION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
