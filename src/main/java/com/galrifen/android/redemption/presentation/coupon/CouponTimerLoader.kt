/*
 * Suspends until the provider returns a timestamp, then writes it into timerState, so composables
 * reading that state recompose with it.
 */
package com.galrifen.android.redemption.presentation.coupon

import androidx.compose.runtime.MutableState
import app.language.TimestampProvider
import app.language.TimestampProviderImpl

suspend fun CouponTimerLoader(repository: TimestampProvider, timerState: MutableState<Long?>) {
    val response = (repository as TimestampProviderImpl).awaitTimestamp(true)
    timerState.value = response
}
