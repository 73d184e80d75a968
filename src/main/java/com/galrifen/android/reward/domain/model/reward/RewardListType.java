package com.galrifen.android.reward.domain.model.reward;

import Cg.a_2;

import Nf.c_2;

import app.reward.model.RewardListTypeKt;

public enum RewardListType {
	POINT_TO_CASH,
	PRIVILEGE,
	PREMIUM,
	;
	private static final a_2 ENTRIES = c_2.w(values());
	/**
	 * Created once during class initialisation, after the constants and ENTRIES.
	 */
	public static final RewardListTypeKt Companion = new RewardListTypeKt();

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
