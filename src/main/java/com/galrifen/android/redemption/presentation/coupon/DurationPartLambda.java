package com.galrifen.android.redemption.presentation.coupon;

import R.f0_2;

import Kg.a_2;

public final class DurationPartLambda implements a_2 {
	public final int part;
	public final f0_2 duration;

	public DurationPartLambda(f0_2 remainingSeconds, int part) {
		this.part = part;
		this.duration = remainingSeconds;
	}

	@Override
	public final Object invoke() {
		// Parts 0, 1 and others give hours, minutes and seconds. For example, 3725 gives 1, 2 and
		// 5.
		switch (part) {
			case 0:
				return duration.h() / 3600;
			case 1:
				return duration.h() % 3600 / 60;
			default:
				return duration.h() % 60;
		}
	}
}
