package com.galrifen.android.redemption.presentation.coupon;

import Cg.a_2;

import Nf.c_2;

/**
 * Declaration order matters: CouponTabTitleLambda looks up a Tab by its position in getEntries().
 */
enum Tab {
	CODE,
	BAR_CODE,
	QR_CODE;

	private static final a_2 ENTRIES = c_2.w(values());

	public static a_2 getEntries() {
		return ENTRIES;
	}
}
