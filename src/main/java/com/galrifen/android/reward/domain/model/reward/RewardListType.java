/*
 * Three reward list kinds in declaration order, with getEntries built once from values();
 * Companion is a bare Object with no members.
 */
package com.galrifen.android.reward.domain.model.reward;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;




public enum RewardListType {
	POINT_TO_CASH,
	PRIVILEGE,
	PREMIUM,
	;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final Object Companion = new Object();

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
