package com.galrifen.android.stationmap.presentation.landing

import com.google.android.gms.measurement.internal.C_2
import continuation.resumeSafely
import uistate.EmptyState
import uistate.IdleState

/**
 * Creates the lambda for onInitialDefaultLocation callback.
 */
internal fun LandingViewModel.createInitialDefaultLocationHandler(): () -> Unit {
    return {
        // Moves to idle only from the empty state, so an existing screen state is kept.
        if (initStatus == InitializeStatus.LOCATION_ALLOWED &&
            screenState.value is EmptyState
        ) {
            setUiState(IdleState)
        }
    }
}

/**
 * Creates the lambda that resumes the continuation held in [navigationEvents], if any.
 */
internal fun LandingViewModel.createResumeNavigationHandler(): () -> Unit {
    return {
        // Does nothing when no continuation is held. Errors are caught so this callback never
        // throws to its caller.
        try {
            val continuation = navigationEvents.value
            if (continuation != null) {
                resumeSafely(Unit, continuation)
            }
        } catch (e: Throwable) {
            C_2.j()
        }
    }
}
