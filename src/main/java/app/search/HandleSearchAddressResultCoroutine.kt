/*
 * Coroutine body run when the current-location choice is made on the search screen. It first logs
 * an analytics event tagged as starting or destination, then asks the view model for a location.
 * If one comes back, it hands that location to the previous screen under a source or destination
 * key and leaves. If none comes back, it raises the view model's dialog flag.
 */
package app.search

import app.analytics3.AnalyticsEvent
import app.location.CurrentLocation
import app.ui.components2.OnceFlag
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleSearchAddressResultCoroutine(
    private val viewModel: StationMapViewModel,
    private val event: SearchEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isSourceAddress = viewModel.enabled
        try {
            val analyticsEvent = AnalyticsEvent("tp_current_loc_clicked")
            analyticsEvent.bundle.putString("position", if (isSourceAddress) "starting" else "destination")
            viewModel.analytics.logEvent(analyticsEvent)
        } catch (e: Throwable) {
            // Tracking failures must not stop the location lookup.
            C_2.m()
        }
        // A null result takes the dialog branch, so nothing is posted and the screen stays open.
        val location = viewModel.LoadStationsContinuation()
        if (location != null) {
            val navigator = viewModel.navigator
            // The event must be a CurrentLocationClicked, or this cast throws. The key comes from
            // the event's own flag, not from the view model flag read for analytics.
            val key = if ((event as CurrentLocationClicked).isSourceAddress) "KEY_SEARCH_ADDRESS_RESULT_FOR_SRC" else "KEY_SEARCH_ADDRESS_RESULT_FOR_DEST"
            // The result is posted before navigateUp so that it is already waiting when the
            // earlier screen resumes.
            withContext(Dispatchers.Main) {
                navigator.postResult(CurrentLocation(location), key)
                navigator.navigateUp()
            }
        } else {
            viewModel.dialogState.value = OnceFlag(true)
        }
    }
}
