/*
 * Restart callback that serves two unrelated composable calls through one set of untyped slots:
 * the constructor used sets mode, and invoke casts the slots back and forwards them either to u1.a
 * or to Jf.a_2.g. Both paths set the lowest changed bit and pass it through updateChangedFlags
 * before the call, then return Unit.INSTANCE.
 */
package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.measurement.u1;

import e0.h_2;
import e0.m_2;

import g3.B_2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.util3.u_2;

public final class CouponScreenLambda implements Function2 {
	/**
	 * Fixed by the constructor, 0 for the String-based one and 1 for the other; invoke sends any
	 * value except 0 down the mode-1 path.
	 */
	public final int mode;
	
	/**
	 * Slot meanings differ per mode, so each cast in invoke must match what that mode's
	 * constructor stored; e.g. sixth holds an expiry Long in mode 0 but a Function1 in mode 1.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	public final Object fourth;
	/**
	 * Typed Serializable so it can hold both the mode-0 message String and the mode-1 u_2 value.
	 */
	public final Serializable fifth;
	public final Object sixth;
	public final Object seventh;
	public final kotlin.Function eighth;
	public final kotlin.Function ninth;
	public final kotlin.Function tenth;
	public final int changedBits;

	/**
	 * The two Longs go into sixth and seventh and the message into fifth, which is why invoke
	 * passes sixth and seventh straight after third.
	 */
	public CouponScreenLambda(
			String first, String second, String third, Long expiryMillis, Long seventh,
			String fourth, Function0 onCopy, String message, Function0 onConfirm, Function0 onClose, int changedBits
	) {
		mode = 0;

		this.first = first;
		this.second = second;
		this.third = third;
		this.sixth = expiryMillis;
		this.seventh = seventh;
		this.fourth = fourth;
		this.eighth = onCopy;
		this.fifth = message;
		this.ninth = onConfirm;
		this.tenth = onClose;
		this.changedBits = changedBits;
	}
	public CouponScreenLambda(
			B_2 navController, Object second,
			m_2 modifier, h_2 contentAlignment, u_2 detailContinuation,
			Function1 onClick1, Function1 onClick2, Function1 onClick3, Function1 onClick4, Function1 onClick5, int changedBits
	) {
		mode = 1;

		this.first = navController;
		this.second = second;
		this.third = modifier;
		this.fourth = contentAlignment;

		this.fifth = detailContinuation;
		this.sixth = onClick1;
		this.seventh = onClick2;

		this.eighth = onClick3;
		this.ninth = onClick4;

		this.tenth = onClick5;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		switch (mode) {
			case 0: {
				Composer composer = (Composer) composerObj;
				((Integer) changedObj).getClass();
				int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
				Function0 onConfirm = (Function0) ninth;
				Function0 onClose = (Function0) tenth;
				u1.a(
						(String) first, (String) second, (String) third, (Long) sixth, (Long) seventh,
						(String) fourth, (Function0) eighth, (String) fifth, onConfirm, onClose,
						composer, updatedBits
				);
				return Unit.INSTANCE;
			}

			default: { // 1
				Composer composer = (Composer) composerObj;
				((Integer) changedObj).getClass();
				int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
				Function1 onConfirm = (Function1) ninth;
				Function1 onClose = (Function1) tenth;

				Jf.a_2.g(
						(B_2) first, second, (m_2) third,
						(h_2) fourth, (u_2) fifth,
						(Function1) sixth, (Function1) seventh, (Function1) eighth, onConfirm, onClose,
						composer, updatedBits
				);
				return Unit.INSTANCE;
			}
		}
	}
}
