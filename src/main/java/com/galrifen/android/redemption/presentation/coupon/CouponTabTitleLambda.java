/*
 * Resolves a tab position to its title inside a replaceable group: the index picks a Tab from
 * getEntries, the Tab picks a string resource id, and the result of Jf.d_2.z for that id is
 * returned.
 */
package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CouponTabTitleLambda implements Function3 {
	public static final CouponTabTitleLambda INSTANCE = new CouponTabTitleLambda();

	@Override
	public final Object invoke(Object index, Object composerObj, Object changed) {
		return a(index, composerObj, changed);
	}

	public final Object a(Object index, Object composerObj, Object changed) {
		int tabIndex = ((Number) index).intValue();
		Composer composer = (Composer) composerObj;
		((Number) changed).intValue();
		Composer impl = (Composer) composer;
		impl.startReplaceGroup(-896748715);
		// Index must be 0 to 2 or get throws IndexOutOfBoundsException; e.g. 1 selects BAR_CODE,
		// the second declared constant, so resource 2131887075 is used.
		Tab tab = (Tab) Tab.getEntries().get(tabIndex);
		int resId;
		switch (tab) {
			case CODE: resId = 2131887135; break;
			case QR_CODE: resId = 2131887136; break;
			case BAR_CODE: resId = 2131887075; break;
			default: throw new A3.c_2(14);
		}
		String label = Jf.d_2.z(impl, resId);
		impl.endReplaceGroup();
		return label;
	}
}
