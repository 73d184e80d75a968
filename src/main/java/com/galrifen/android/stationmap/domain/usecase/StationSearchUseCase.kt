/*
 * Searches stations and, when params.fetchAll is set, repeats the search with a growing limit
 * until enough results count. shouldFetchMore counts every result when the keyword check matches,
 * or when the filter has no relevant selection but has Inthanin. Otherwise it skips stations with
 * isOrderingEnabled. Fewer than 10 counted results asks for another round.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import repository.StationApi
import search.StationSearchParams
import station.EmptyResultException
import station.StationItem
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class StationSearchUseCase @Inject constructor(
    private val api: StationApi,
    private val searchFilter: KeywordMatcher
) : StationUseCaseMarkerP {
    fun shouldFetchMore(
        results: List<StationItem>,
        params: StationSearchParams,
        filterSnapshot: StationFilterState
    ): Boolean {
        // Hidden stations only count when the keyword matches or the filter includes them
        val countAllResults = (searchFilter as InthaninKeywordChecker).isInthaninKeyword(params.keyword ?: "") ||
            !filterSnapshot.hasAnyRelevantSelection() && filterSnapshot.hasInthanin()
        val finalResultCount = if (countAllResults) results.size else results.count { !it.isOrderingEnabled }
        return finalResultCount < 10
    }

    suspend fun searchStations(
        params: StationSearchParams,
        filterSnapshot: StationFilterState
    ): Result<List<StationItem>> = try {
        // Only the first request uses a copy with the limit clamped to 1..2000
        val initialParams = params.copy(limit = params.limit?.coerceIn(1, 2000))
        var finalResults: List<StationItem> =
            api.searchStations(initialParams, filterSnapshot)
        val shouldCapAtDefaultLimit = params.fetchAll

        // A null limit allows growth; a limit already at 2000 or more stops the loop before it
        // starts.
        var canIncreaseLimit = params.limit == null || (params.limit ?: 0) < 2000

        // Further requests double the limit of the original params
        while (shouldCapAtDefaultLimit && shouldFetchMore(finalResults, params, filterSnapshot) && canIncreaseLimit) {
            // A null limit becomes 2 and is raised to 5, then grows 10, 20, … 1280, then is capped
            // at 2000, which ends the loop. The new limit is written into the caller's params
            // object.
            params.limit = ((params.limit ?: 1) * 2).coerceIn(5, 2000)
            finalResults = api.searchStations(params, filterSnapshot)

            canIncreaseLimit =
                params.limit == null || (params.limit ?: 0) < 2000
        }
        // An empty final list becomes EmptyResultException and is reported as a Failure, so
        // Success never carries an empty list.
        if (finalResults.isEmpty()) throw EmptyResultException()
        Success(finalResults)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        Failure<List<StationItem>>(exception).also { CrashReporter.report(exception) }
    }
}
