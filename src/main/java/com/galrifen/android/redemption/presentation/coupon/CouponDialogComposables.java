package com.galrifen.android.redemption.presentation.coupon;

import Z.f_2;

public abstract class CouponDialogComposables {
	public static final f_2 closeIconLambda;

	static {
		CouponCloseIconLambda instance = CouponCloseIconLambda.INSTANCE;
		// The shared close-icon instance is wrapped once, when the class is initialised.
		closeIconLambda = new f_2(-1128448668, instance, false);
	}
}
