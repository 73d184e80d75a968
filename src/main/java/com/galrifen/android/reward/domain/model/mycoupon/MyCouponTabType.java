package com.galrifen.android.reward.domain.model.mycoupon;

import Cg.a_2;

import Nf.c_2;

public enum MyCouponTabType {
	READY,
	USED,
	EXPIRED;
	/**
	 * Built once from values(); getEntries returns this same object every time.
	 */
	private static final a_2 ENTRIES = c_2.w(values());

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
