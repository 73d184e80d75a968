/*
 * Lists the four coupon button states USED, EXPIRED, READY and IDLE, with getEntries returning
 * them in that order.
 */
package com.galrifen.android.reward.presentation.mycoupondetail;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MyCouponButtonType {
    USED,
    EXPIRED,
    READY,
    IDLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
