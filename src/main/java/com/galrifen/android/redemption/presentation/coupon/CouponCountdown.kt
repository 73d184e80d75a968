/*
 * Lowers remainingSeconds by one each second while it is positive, then calls onFinished. A zero
 * or negative start calls it at once.
 */
package com.galrifen.android.redemption.presentation.coupon

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState

suspend fun CouponCountdown(remainingSeconds: MutableLongState, onFinished: () -> Unit) {
    while (remainingSeconds.longValue > 0L) {
        delay(1000L)
        remainingSeconds.longValue = remainingSeconds.longValue - 1L
    }
    onFinished()
}
