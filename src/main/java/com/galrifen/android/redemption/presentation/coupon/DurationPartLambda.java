/*
 * Reads one part of a shared seconds count on each call: part 0 gives hours, 1 minutes within the
 * hour, any other value seconds within the minute.
 */
package com.galrifen.android.redemption.presentation.coupon;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

public final class DurationPartLambda implements Function0 {
	public final int part;
	public final MutableLongState duration;

	public DurationPartLambda(MutableLongState remainingSeconds, int part) {
		this.part = part;
		this.duration = remainingSeconds;
	}

	@Override
	public final Object invoke() {
		// E.g. 3725 gives 1, 2 and 5; negative input gives negative parts, as Java division
		// truncates toward zero.
		switch (part) {
			case 0:
				return duration.getLongValue() / 3600;
			case 1:
				return duration.getLongValue() % 3600 / 60;
			default:
				return duration.getLongValue() % 60;
		}
	}
}
