/*
 * Stores a fixed seconds count and turns it into new long-valued Compose state on demand, so one
 * instance can seed several independent states with the same starting value.
 */
package com.galrifen.android.redemption.presentation.coupon;


import kotlin.jvm.functions.Function0;

import kotlin.time.DurationUnit;

/**
 * Each call returns a new androidx.compose.runtime.MutableLongState holding durationSeconds converted with the SECONDS unit.
 */
public final class CountdownDurationLambda implements Function0 {
	public final long durationSeconds;

	public CountdownDurationLambda(long durationSeconds) {
		this.durationSeconds = durationSeconds;
	}

	@Override
	public final Object invoke() {
		int zero = Ug.a_2.e;
		DurationUnit unit = DurationUnit.SECONDS;
		long duration = Ug.a_2.i(durationSeconds, unit);
		return androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(duration);
	}
}
