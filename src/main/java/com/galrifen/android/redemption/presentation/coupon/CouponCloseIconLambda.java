package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.Composer;
import R.p_2;

import androidx.compose.material3.l0_2;

import Kg.e_2;

import kotlin.Unit;

/**
 * Shared stateless instance that draws the coupon dialog's close icon; invoke always returns
 * Unit.INSTANCE.
 */
public final class CouponCloseIconLambda implements e_2 {
	public static final CouponCloseIconLambda INSTANCE = new CouponCloseIconLambda();

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		p_2 impl;
		// Nothing to draw when the composer allows skipping this call.
		if ((((Number) changedObj).intValue() & 3) == 2 && (impl = (p_2) composer).y()) {
			impl.O();
		} else {
			// The icon is sized with a fixed value of 24.
			e0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 24);
			l0_2.a(Jf.b_2.s(2131231126, 0, composer), "Close Icon of Coupon Code Dialog", modifier, 0L, composer, 432, 8);
		}
		return Unit.INSTANCE;
	}
}
