package com.galrifen.android.redemption.presentation.list;

import Cg.a_2;

import Nf.c_2;

public enum RedemptionPage {
	COUPON,
	PREMIUM,
	PRIVILEGE;
	/**
	 * Built once from values(); getEntries returns this same object every time.
	 */
	private static final a_2 ENTRIES = c_2.w(values());

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
