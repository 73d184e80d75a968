/*
 * Three redemption pages, COUPON, PREMIUM, PRIVILEGE, whose declaration order sets ordinals and
 * the order getEntries returns.
 */
package com.galrifen.android.redemption.presentation.list;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedemptionPage {
	COUPON,
	PREMIUM,
	PRIVILEGE;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
