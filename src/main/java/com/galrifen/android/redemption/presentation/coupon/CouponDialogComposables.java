/*
 * Holds one ComposableLambda wrapping the shared close-icon instance, created once when the class
 * loads so every reader gets the same object.
 */
package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CouponDialogComposables {
	public static final ComposableLambda closeIconLambda;

	static {
		CouponCloseIconLambda instance = CouponCloseIconLambda.INSTANCE;
		closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1128448668, false, instance);
	}
}
