/*
 * Fetches autocomplete results for a query in the current language. The results come back as
 * Success, or as Failure after the error is reported to CrashReporter.
 */
package com.galrifen.android.stationmap.domain.usecase

import app.language.ConfigProvider
import app.language.CurrentLanguageResolver
import app.data.sync.PlacesRepository
import app.data.sync.PlacesRepositoryImpl
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the list of entries matching `query` in the current language.
 */
class GetStationListUseCase(
    private val api: PlacesRepository,
    private val languageProvider: ConfigProvider,
) : FetchStationList {
    override suspend fun fetchStationList(query: String): Result<List<Any>> {
        return try {
            val language = (languageProvider as CurrentLanguageResolver).getCurrentLanguage()
            val result = (api as PlacesRepositoryImpl).autocomplete(query, language) as List<Any>
            Success(result)
        } catch (cause: CancellationException) {
            // Cancellation is rethrown without being reported, so the calling coroutine stops.
            // Every other Throwable, including a failed cast of the result, is reported and then
            // wrapped.
            throw cause
        } catch (cause: Throwable) {
            CrashReporter.instance.reportCrash(cause)
            Failure(cause)
        }
    }
}
