/*
 * Builds a table from Tab ordinal to case number at class load (CODE 1, QR_CODE 2, BAR_CODE 3);
 * with Tab's declaration order the array holds {1, 3, 2}.
 */
package com.galrifen.android.redemption.presentation.coupon;

public abstract class CouponTabOrdinalLookup {
	public static final int[] $SwitchMap$com$galrifen$android$redemption$presentation$coupon$Tab;

	static {
		int[] iArr = new int[Tab.values().length];
		try {
			iArr[Tab.CODE.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[Tab.QR_CODE.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			iArr[Tab.BAR_CODE.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		$SwitchMap$com$galrifen$android$redemption$presentation$coupon$Tab = iArr;
	}

}
