/*
 * Coroutine body that reads the time left until expiry and publishes it into Compose state,
 * finishing in one step without ever suspending. create copies the three captured values into a
 * new instance bound to the given continuation, invoke builds that instance and runs invokeSuspend
 * at once, and invokeSuspend does the work.
 */
package com.galrifen.android.redemption.presentation.coupon;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;

import kotlin.Unit;

public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Long expiryTime;
	public final Long currentTime;
	public final MutableState remainingState;

	public CountdownCoroutine(
			Long expiryTime, Long currentTime, MutableState remainingState,
			kotlin.coroutines.Continuation completion
	) {
		super(2, completion);
		this.expiryTime = expiryTime;
		this.currentTime = currentTime;
		this.remainingState = remainingState;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new CountdownCoroutine(expiryTime, currentTime, remainingState, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CountdownCoroutine countdown = (CountdownCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
		Unit result = Unit.INSTANCE;
		// Runs the body directly and returns Unit.INSTANCE, never the suspended marker.
		countdown.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		int zero = Ug.a_2.e;
		// Both Longs are unboxed here, so a null expiryTime or currentTime throws
		// NullPointerException; e.g. expiry 10000 and current 4000 give 6000, passed with the
		// MILLISECONDS unit.
		long remaining = Kf.a_2.F(expiryTime - currentTime, DurationUnit.MILLISECONDS);
		Ug.a_2 duration = new Ug.a_2(remaining);
		remainingState.setValue(duration);
		return Unit.INSTANCE;
	}
}
