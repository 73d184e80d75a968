/*
 * Two detail content tabs, DESCRIPTION then CONDITION, with getEntries returning a list built once
 * from values() in that order.
 */
package com.galrifen.android.redemption.presentation.detail;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedemptionDetailContentTabType {
	DESCRIPTION,
	CONDITION;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
