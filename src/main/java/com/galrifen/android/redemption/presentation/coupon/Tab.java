/*
 * Coupon tabs whose declaration order, CODE, BAR_CODE, QR_CODE, fixes both ordinals and getEntries
 * positions.
 */
package com.galrifen.android.redemption.presentation.coupon;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



enum Tab {
	CODE,
	BAR_CODE,
	QR_CODE;

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
