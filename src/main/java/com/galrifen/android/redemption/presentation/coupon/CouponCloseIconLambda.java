package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Shared stateless instance that draws the coupon dialog's close icon; invoke always returns
 * Unit.INSTANCE.
 */
public final class CouponCloseIconLambda implements Function2 {
	public static final CouponCloseIconLambda INSTANCE = new CouponCloseIconLambda();

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		// Nothing to draw when the composer allows skipping this call.
		if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The icon is sized with a fixed value of 24.
			Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
			app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231126, composer, 0), "Close Icon of Coupon Code Dialog", modifier, 0L, 8, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
