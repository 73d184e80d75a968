/*
 * Runs a once-per-second countdown in a caller-supplied scope, writing the seconds left into a
 * shared MutableLongState and calling onFinishedShowTimer at zero. The Job lives in caller-held
 * state, so an earlier active run is cancelled before a new one starts, and disposal cancels the
 * current run.
 */
package com.galrifen.android.redemption.presentation.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Restarts the countdown in [timer] from [closeTime] (whole seconds, never negative). */
@Composable
internal fun CouponTimerEffect(
    closeTime: Duration,
    timer: MutableLongState,
    timeRemainingJob: MutableState<Job?>,
    scope: CoroutineScope,
    onFinishedShowTimer: () -> Unit,
) {
    DisposableEffect(closeTime) {
        if (timeRemainingJob.value?.isActive == true) {
            timeRemainingJob.value?.cancel()
            timeRemainingJob.value = null
        }
        // Rounds toward zero, so 90.5 s gives 90. A negative time is clamped to 0, which skips the
        // loop and fires the callback right after launch.
        val totalTimeInSeconds = closeTime.toLong(DurationUnit.SECONDS)
        timer.longValue = maxOf(0L, totalTimeInSeconds)

        timeRemainingJob.value = scope.launch {
            // Each pass waits before decrementing, so a start of 3 finishes about three seconds
            // later.
            while (timer.longValue > 0) {
                delay(1000)
                timer.longValue--
            }
            onFinishedShowTimer()
        }

        onDispose {
            timeRemainingJob.value?.cancel()
        }
    }
}
