/*
 * Fetches the filter spec for the current language and copies four of its parts into a
 * caller-supplied StationFilterState. It then returns Success holding the whole spec.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.AllFilterSpec
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import app.language.ConfigProvider
import app.language.CurrentLanguageResolver
import app.data.sync.FilterRepository
import app.data.sync.FilterRepositoryImpl
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the station-filter spec for the current language and
 * distributes its parts into the given filter state.
 */
class StationFilterLoader(
    private val repository: FilterRepository,
    private val languageProvider: ConfigProvider,
) : LoadStationFilter {
    override suspend fun loadFilter(state: StationFilterState): Any? {
        return try {
            val lang = (languageProvider as CurrentLanguageResolver).getCurrentLanguage()
            val spec = (repository as FilterRepositoryImpl).getFilters(lang) as AllFilterSpec
            // The state is written only after the fetch and the cast have succeeded. A Failure
            // from either of them leaves the state as it was.
            state.filterSpec = spec.advancedFilterSpec
            state.allFlagOptions = spec.quickFilters
            state.localization = spec.storesFilterSpec
            state.selectedSpec = spec.carCareSpecForAutoDeepLink
            Success(spec)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            // Because the return type is Any?, callers receive Success(spec) or Failure(t) and
            // must check which one they got.
            Failure(t)
        }
    }
}
