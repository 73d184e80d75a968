/*
 * Decides once whether to show the trip planner hint. It reads a cached seen flag, sets
 * isSearchingState to true when the hint was not seen, then stores the flag as seen.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.cache.CacheModule
import com.galrifen.android.stationmap.domain.usecase.PreferencesWrapperImpl
import com.google.android.gms.measurement.internal.C_2
import prefs.getCachedBoolean

/**
 * Shows the trip planner hint if it has not been seen yet, then marks it as seen.
 */
internal suspend fun LandingViewModel.loadFirstTimeHint() {
    // Starts false, so a missing cached value or a failed read both show the hint.
    var hasSeenHint = false
    val readUseCase = getAddessUseCase as PreferencesWrapperImpl
    try {
        val cached = readUseCase.cache.getCachedBoolean("KEY_HAS_SEEN_FIRST_TIME_BUTTON_TRIP_PLANNER", "1")
        if (cached != null) {
            hasSeenHint = cached
        }
    } catch (e: Throwable) {
        C_2.j()
    }
    isSearchingState.value = !hasSeenHint
    val writeUseCase = getAddessUseCase as PreferencesWrapperImpl
    // This write runs even when the read failed; if the write itself fails, the next call finds no
    // flag and shows the hint again.
    try {
        (writeUseCase.cache as CacheModule).setBoolean("KEY_HAS_SEEN_FIRST_TIME_BUTTON_TRIP_PLANNER", "1", true)
    } catch (e: Throwable) {
        C_2.j()
    }
}
