/*
 * Two reward tabs, REDEEM then EARN, with getEntries built once from values() in that order and a
 * Companion holding a RewardTabCompanion instance.
 */
package com.galrifen.android.reward.domain.model.reward;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import rewards.RewardTabCompanion;

public enum RewardTab {
	REDEEM,
	EARN,
	;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static final RewardTabCompanion Companion = new RewardTabCompanion();

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
