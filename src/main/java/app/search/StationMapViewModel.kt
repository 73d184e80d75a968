/*
 * Holds the station search screen's state as Compose snapshot state and routes screen events to
 * this package's continuation functions, which read and write its internal fields. Recent searches
 * fill the station list at construction, and then a state observer coroutine starts. Keyword
 * searches run inline in onUpdate, while address and current-location events run as launched jobs
 * kept in job.
 */
package app.search

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.AnalyticsLogger
import app.analytics3.AnalyticsEvent
import ui.CrashReporter
import app.location2.LocationSource
import app.session.SessionViewModel
import app.ui.components2.OnceFlag
import uistate.Failure
import uistate.Result
import uistate.Success
import app.navigation2.NavigationHandler
import com.galrifen.android.stationmap.domain.usecase.RecentSearchAddressesUseCase
import com.galrifen.android.stationmap.domain.usecase.FetchStationList
import com.galrifen.android.stationmap.domain.usecase.FetchStation
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class StationMapViewModel(
    internal val enabled: Boolean,
    internal val analytics: AnalyticsLogger,
    internal val fetchUseCase: LocationSource,
    internal val recentSearchUseCase: RecentSearchAddressesUseCase,
    internal val searchKeywordUseCase: FetchStationList,
    internal val searchAddressUseCase: FetchStation
) : SessionViewModel() {

    private val errorState = mutableStateOf(false)
    internal val loadingState = mutableStateOf(false)
    internal val resultState = mutableStateOf(OnceFlag(false))
    /**
     * Starts as ContentState. A keyword search moves it through LoadingUiState to ShowResult or
     * ErrorUiState.
     */
    internal val stationsState = mutableStateOf<Any>(ContentState)
    /**
     * stations exposes this same instance, so the UI sees every clear and addAll made by
     * updateStations.
     */
    private val stationsList = SnapshotStateList<Any?>()
    val stations = stationsList
    val queryFlow = MutableStateFlow("")
    internal val keywordState = mutableStateOf("")
    /** Raised when the current location cannot be found. */
    internal val dialogState = mutableStateOf(OnceFlag(false))
    /** The screen's events, handled one after another by [onUpdate]. */
    val updates = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 16)
    /**
     * Looked up again on every access, cast from the base class's appNavigator().
     */
    internal val navigator: NavigationHandler get() = appNavigator() as NavigationHandler

    /**
     * Holds the most recently launched address or current-location job.
     */
    internal var job: Job? = null

    init {
        try {
            // If reading recent searches throws, construction continues with an empty list.
            updateStations(recentSearchUseCase.getRecentSearchesResult())
        } catch (e: Throwable) {
            CrashReporter.instance.javaClass
            C_2.j()
        }

        launchDefault(this, ObserveStateCoroutine(this))
    }

    /** A typed or recent keyword is searched; a chosen place or the current location is sent back. */
    suspend fun onUpdate(event: SearchEvent) {
        // Every branch suspends until its work ends: keyword searches run inline, and launched
        // jobs are joined.
        when (event) {
            is SubmitSearchText -> SearchKeywordContinuation(event.text)
            is SelectRecentSearch -> SearchKeywordContinuation(event.name)
            is DeleteRecentSearch -> updateStations(recentSearchUseCase.removeRecentSearch(event.name))
            is SelectSpecificAddress -> SearchAddressLaunchContinuation(event)
            is CurrentLocationClicked -> JobLaunchContinuation(event)
        }
    }

    fun setError(isError: Boolean) {
        errorState.value = isError
    }

    internal fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * The enabled argument picks "starting", otherwise "destination", as the position. success
     * picks the event name. A logging failure is swallowed.
     */
    internal fun trackSearchEvent(enabled: Boolean, keyword: String, success: Boolean) {
        try {
            val keywordLocation = "destination"
            val event = if (success) {
                AnalyticsEvent("tp_search_loc_success").apply {
                    bundle.putString("position", if (enabled) "starting" else keywordLocation)
                    bundle.putString("search_keyword", keyword)
                }
            } else {
                AnalyticsEvent("tp_search_loc_failed").apply {
                    bundle.putString("position", if (enabled) "starting" else keywordLocation)
                    bundle.putString("search_keyword", keyword)
                }
            }

            analytics.logEvent(event)
        } catch (e: Throwable) {
            CrashReporter.instance.javaClass
            C_2.m()
        }
    }

    /**
     * A Failure leaves the list untouched. On Success, the list is cleared before the cast, so
     * data that is not a Collection leaves it empty.
     */
    fun updateStations(result: Result<*>) {
        try {
            when (result) {
                is Failure -> {
                    throw result.exception
                }
                is Success -> {
                    stationsList.clear()
                    stationsList.addAll(result.data as Collection<*>)
                }
            }
        } catch (e: Throwable) {
            CrashReporter.instance.javaClass
            C_2.j()
        }
    }

}
