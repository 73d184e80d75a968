/*
 * Holds the state of a station map detail screen: the chosen tab, a station list rebuilt on each
 * filter, and a detail state that is set to loading before a loader coroutine runs. Filtering
 * cancels the running page load and launches a new one under a fresh Job from getScope, so only
 * the latest query keeps loading. The list lives in Compose snapshot state, so composables that
 * read it recompose when its contents change.
 */
package app.stationmap.detail

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.GetPromotionDetail
import com.galrifen.android.stationmap.domain.usecase.StationLocationRepository
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location2.LocationSource
import login.SessionStore
import org.koin.core.qualifier.StringQualifier
import session.cache.SessionCache
import stationmap.StationListComparator
import stationmap.OpenStationDetailEvent as StationListItem
import app.state.Initial
import app.state.LoadingState
import app.session.SessionViewModel

// Station map detail screen state: selected tab, station list filtering and detail loading

class StationMapDetailViewModel(
    session: SessionStore,
    val stationId: String,
    val filter: StationFilterState,
    val stationUseCase: StationLocationRepository,
    val detailUseCase: GetPromotionDetail,
    val locationProvider: LocationSource,
    val events: AnalyticsLogger
) : SessionViewModel() {
    var query: String? = null
    var nextPage: Int? = null
    val detailTab: MutableState<StationMapDetailTab>
    var pendingQuery: String
    val stations: ArrayList<StationListItem>
    val filteredStations: ArrayList<StationListItem>
    val searchResults: ArrayList<StationListItem>
    /**
     * Compose-observable sorted list; its contents are replaced and the object never is, so
     * readers holding it stay current.
     */
    val stationList: SnapshotStateList<StationListItem>
    /**
     * Same object as stationList, so a change made through either name shows through both.
     */
    val stationListAlias: SnapshotStateList<StationListItem>
    val detailState: MutableState<Any?>
    var selectedName: String? = null
    var job: Job

    val lazyFirst: Lazy<Any?>
    val lazyCustomLink: Lazy<Any?>
    val selectedStation: MutableState<StationListItem?>
    var isLoading: Boolean
    init {
        val mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED
        // Its provider (a Koin lookup, kind 18) is in no file and nothing reads it.
        this.lazyFirst = lazy(mode) { null }
        val qualifier = StringQualifier("CUSTOM_LINK")
        // Resolved from Koin only on first access, under the CUSTOM_LINK qualifier; SYNCHRONIZED
        // mode runs the lookup at most once across threads.
        this.lazyCustomLink = lazy(mode) { getKoin().get<String>(qualifier) }
        this.job = Job()
        this.isLoading = (session as SessionCache).isLoggedIn
        this.detailTab = mutableStateOf(StationMapDetailTab.INFO)
        this.pendingQuery = ""
        this.stations = ArrayList()
        this.filteredStations = ArrayList()
        this.searchResults = ArrayList()
        this.stationList = SnapshotStateList()
        this.stationListAlias = this.stationList
        this.detailState = mutableStateOf<Any?>(Initial())
        this.selectedStation = mutableStateOf<StationListItem?>(null)
    }

    fun loadDetail(stationId: String?, source: MapDetailSource) {
        if (stationId != null) {
            // Set before launching so the screen shows loading at once; a null id leaves the state
            // untouched.
            this.detailState.value = LoadingState()
            launch { StationDetailLoader(this@StationMapDetailViewModel, stationId, source).load() }
        }
    }

    fun applyFilter(query: String?) {
        if (query != null) {
            this.searchResults.clear()
            this.nextPage = null
            // searchResults was just cleared, so this is the stations list alone, sorted.
            val filtered: List<StationListItem> = (this.stations + this.searchResults).sortedWith(StationListComparator)
            replaceContents(this.stationList, filtered)
            // Cancelling first makes getScope hand out a new Job, so the previous query's page
            // load stops and the new one does not start out cancelled.
            this.job.cancel()
            viewModelScope.launch(getScope()) { StationPageLoader(this@StationMapDetailViewModel, query).load() }
        }
    }

    // Replaces the job once it has been cancelled
    fun getScope(): Job {
        // A coroutine launched with a cancelled Job as its parent is cancelled at once, so a fresh
        // Job is needed.
        if (this.job.isCancelled) {
            this.job = Job()
        }
        return this.job
    }

    companion object {
        @JvmStatic
        fun <T> replaceContents(list: MutableList<T>, items: List<T>) {
            // If items is the same list object, clear empties it before addAll, and the list ends
            // up empty.
            list.clear()
            list.addAll(items)
        }
    }
}
