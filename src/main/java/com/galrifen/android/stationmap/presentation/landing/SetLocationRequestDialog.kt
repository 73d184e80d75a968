package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * Location request dialog step. [showingState] starts from [initShowing].
 */
internal data class SetLocationRequestDialog(
    val initShowing: Boolean,
    val resumeEvent: Continuation<Any>?,
) : LandingStep() {
    /**
     * Outside equals; every instance, copies included, starts from initShowing.
     */
    val showingState = mutableStateOf(initShowing)
}
