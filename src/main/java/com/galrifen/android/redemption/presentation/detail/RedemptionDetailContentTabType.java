package com.galrifen.android.redemption.presentation.detail;

import Cg.a_2;

import Nf.c_2;

public enum RedemptionDetailContentTabType {
	DESCRIPTION,
	CONDITION;
	/**
	 * Built once from values(); getEntries returns this same object every time.
	 */
	private static final a_2 ENTRIES = c_2.w(values());

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
