/*
 * Recomposition callback that replays one call to u1.e: it captures every argument of that call
 * plus the caller's changed bits, and each time Compose invokes it with a composer it forwards the
 * same captured values with refreshed flags. Nothing is recomputed, so the replay always uses the
 * values captured when the lambda was built.
 */
package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.measurement.u1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CouponContentLambda implements Function2 {
	public final int changedBits;
	public final String couponCode;
	public final String couponTitle;
	public final String description;
	public final String expiryText;
	public final Long expiryMillis;
	public final String message;
	public final Function0 onCopy;
	public final Function0 onConfirm;
	public final Function0 onClose;

	/**
	 * Parameters follow the argument order of u1.e exactly, so swapping two same-typed ones here
	 * silently swaps them in the call.
	 */
	public CouponContentLambda(
			String couponCode, String couponTitle, String expiryText, Long expiryMillis, String description,
			Function0 onCopy, String message, Function0 onConfirm, Function0 onClose, int changedBits
	) {
		this.couponCode = couponCode;
		this.couponTitle = couponTitle;
		this.expiryText = expiryText;
		this.expiryMillis = expiryMillis;
		this.description = description;
		this.onCopy = onCopy;
		this.message = message;
		this.onConfirm = onConfirm;
		this.onClose = onClose;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		((Integer) changedObj).getClass();
		// Sets the lowest bit before updateChangedFlags, as Compose restart callbacks do; e.g.
		// captured bits 6 become 7.
		int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
		Function0 onConfirm = this.onConfirm;
		Function0 onClose = this.onClose;
		u1.e(couponCode, couponTitle, expiryText, expiryMillis, description, onCopy, message, onConfirm, onClose, composer, updatedBits);
		return Unit.INSTANCE;
	}
}
