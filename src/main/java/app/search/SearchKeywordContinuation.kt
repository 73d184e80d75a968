/*
 * Takes a keyword search through its states: clear the error flag, show loading, record the
 * keyword, refresh the recent list, then fetch stations. On success, the search is logged to
 * analytics and the results are shown. A NetworkError sets both the error flag and ErrorUiState.
 * Any other failure sets only ErrorUiState, and cancellation propagates.
 */
package app.search

import ui.CrashReporter
import app.error.NetworkError
import uistate.Failure
import uistate.Success
import com.google.android.gms.measurement.internal.C_2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Saves the keyword as a recent search, searches stations for it and reports whether anything was found.
 */
internal suspend fun StationMapViewModel.SearchKeywordContinuation(keyword: String) {
    try {
        setError(false)
        stationsState.value = LoadingUiState

        keywordState.value = keyword

        val updated = recentSearchUseCase.addRecentSearch(keyword)
        // The recent list is replaced before the search runs, so the keyword enters history even
        // if the search then fails.
        updateStations(updated)

        when (val searchResult = searchKeywordUseCase.fetchStationList(keyword)) {
            is Failure -> {
                throw searchResult.exception
            }

            is Success -> {
                // An empty list is still a Success, but it is logged as a failed search.
                val group = searchResult.data.isNotEmpty()

                trackSearchEvent(enabled, keyword, group)
                stationsState.value = ShowResult(searchResult.data)
            }
        }
    } catch (n: NetworkError) {
        CrashReporter.instance.javaClass
        C_2.j()

        setError(true)
        stationsState.value = ErrorUiState
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CrashReporter.instance.javaClass
        C_2.j()

        stationsState.value = ErrorUiState
    }
}
