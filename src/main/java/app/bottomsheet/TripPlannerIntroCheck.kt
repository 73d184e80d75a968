/*
 * After 400 ms, reads a stored flag and shows the trip planner intro unless the flag is true, then
 * stores true. Read and write failures are reported, not thrown.
 */
package app.bottomsheet

import kotlinx.coroutines.delay

private suspend fun StationMapViewModel.tripPlannerIntroCheck() {
    delay(400)
    // This stays false when the read returns null or throws, so in those cases the intro is shown.
    var hasSeenIntro = false
    try {
        tripPlannerIntroUseCase.preferences.getBoolean(
            "KEY_HAS_SEEN_TRIP_PLANNER_INTRO",
            "VERSION_HAS_SEEN_TRIP_PLANNER_INTRO",
        )?.let { hasSeenIntro = it }
    } catch (e: Throwable) {
        recordAndReportError(e)
    }
    _showTripPlannerIntro.value = !hasSeenIntro

    // Mark the intro as seen as soon as it is shown.
    if (_showTripPlannerIntro.value) {
        try {
            tripPlannerIntroUseCase.preferences.setBoolean(
                "KEY_HAS_SEEN_TRIP_PLANNER_INTRO",
                "VERSION_HAS_SEEN_TRIP_PLANNER_INTRO",
                true,
            )
        } catch (e: Throwable) {
            // A failed write is only reported, and the intro stays shown.
            recordAndReportError(e)
        }
    }
}
