package com.galrifen.android.reward.domain.model.reward;

import Cg.a_2;

import Nf.c_2;

import rewards.RewardTabCompanion;

public enum RewardTab {
	REDEEM,
	EARN,
	;
	private static final a_2 ENTRIES = c_2.w(values());

	/**
	 * Created once during class initialisation, after the constants and ENTRIES.
	 */
	public static final RewardTabCompanion Companion = new RewardTabCompanion();

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
