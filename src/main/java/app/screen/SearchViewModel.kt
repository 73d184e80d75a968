package app.screen

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.location2.LocationSource
import app.location2.SuccessResult
import app.navigation2.DialogHost
import app.session.SessionViewModel
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import app.state.ScreenState
import app.search.StationSearchState
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.domain.usecase.RecentSearchStore
import com.galrifen.android.stationmap.domain.usecase.StationSearchUseCase
import search.StationSearchParams
import station.EmptyResultException
import station.StationItem
import uistate.Failure
import uistate.Success

/**
 * The station search page (StationMapSearchRoute): a keyword, the last five keywords searched
 * (latest last, kept by [RecentSearchStore]) and the stations whose name or address matches,
 * nearest first from where the device is.
 */
class SearchViewModel(
    private val searchQueryUseCase: StationSearchUseCase,
    private val recentSearch: RecentSearchStore,
    private val locationSource: LocationSource,
) : SessionViewModel() {
    val query = mutableStateOf("")
    @Suppress("UNCHECKED_CAST")
    val recentKeywords = mutableStateListOf<String>().apply { addAll(recentSearch.recentSearchKeywords as List<String>) }
    val results = mutableStateListOf<StationItem>()
    /** Null before the first search. */
    val searchState = mutableStateOf<ScreenState?>(null)
    /** Counts searches so that only the latest one updates the results. */
    @Volatile private var searchGeneration = 0

    fun onQueryChange(text: String) {
        query.value = text
    }

    fun clearQuery() = onQueryChange("")

    fun clearRecent() {
        recentSearch.saveRecentSearchKeywords(ArrayList<String>())
        recentKeywords.clear()
    }

    fun selectRecent(keyword: String) {
        onQueryChange(keyword)
        search()
    }

    /** Saves the keyword among the recent ones (at most five, latest last), then searches; an empty keyword does nothing. */
    fun search() {
        val keyword = query.value
        if (keyword.isEmpty()) return
        val keywords = ArrayList(recentKeywords)
        if (keywords.contains(keyword)) {
            keywords.remove(keyword)
        } else if (keywords.size >= 5) {
            keywords.removeAt(0)
        }
        keywords.add(keyword)
        recentSearch.saveRecentSearchKeywords(keywords)
        recentKeywords.clear()
        recentKeywords.addAll(keywords)
        searchState.value = LoadingState()
        val generation = ++searchGeneration
        launch {
            // Without a fix the search runs from the map's default centre.
            val location = (locationSource.fetchLastLocation() as? SuccessResult)?.location
            val params = StationSearchParams(
                lat = location?.latitude ?: DEFAULT_LAT,
                lng = location?.longitude ?: DEFAULT_LNG,
                keyword = keyword,
                // The map's filter: its flags and the store filter's groups/categories, and its stores.
                filters = DefaultFilterOption.INSTANCE.let { f -> f.activeFlags + f.flagSelection?.let { it.categoryFlags + it.serviceFlags + it.brandFlags + it.storeFlags }.orEmpty() }.joinToString(",").ifEmpty { null },
                extra = DefaultFilterOption.INSTANCE.flagSelection?.masterFlags?.joinToString(",")?.ifEmpty { null },
            )
            val found = searchQueryUseCase.searchStations(params, DefaultFilterOption.INSTANCE)
            if (generation != searchGeneration) return@launch
            results.clear()
            when (found) {
                is Success -> {
                    results.addAll(found.data.sortedBy { it.distanceKm.toDoubleOrNull() ?: Double.MAX_VALUE })
                    searchState.value = LoadedState()
                }
                is Failure -> searchState.value =
                    if (found.exception is EmptyResultException) LoadedState() else ErrorState(found.exception)
            }
        }
    }

    /** Hands the station to the Station tab's landing and goes back to it, as the compiled search does; the landing opens its detail. */
    fun selectStation(station: StationItem) {
        StationSearchState.selectedStation = station.channelKey
        (repository as DialogHost).GoBack()
    }

    private companion object {
        const val DEFAULT_LAT = 13.696362157075209
        const val DEFAULT_LNG = 100.60241678743813
    }
}
