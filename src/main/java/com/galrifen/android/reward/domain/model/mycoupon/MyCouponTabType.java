/*
 * Three coupon tab states, READY, USED, EXPIRED, whose declaration order sets ordinals and the
 * order getEntries returns.
 */
package com.galrifen.android.reward.domain.model.mycoupon;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum MyCouponTabType {
	READY,
	USED,
	EXPIRED;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
