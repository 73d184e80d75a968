/*
 * Starts the area sheet's data load. It shows Loading, fetches provinces and, when area and item
 * are present, the dependent lists, then reports Success or Failure.
 */
package app.manage.area

import ui.CrashReporter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import uistate.CategoryUiState

internal suspend fun loadAddressCoroutine(
    viewModel: AreaInfoViewModel,
    area: String?,
    item: String?
) {
    try {
        viewModel.setUiState(CategoryUiState.Loading)
        viewModel.setLoading(true)
        // The lists load in parallel; a dependent list only once its parent codes are known
        val jobs = mutableListOf<Deferred<Any?>>(
            viewModel.launchAsync(CoroutineStart.DEFAULT) { fetchProvincesCoroutine(viewModel) }
        )
        if (!area.isNullOrBlank()) {
            jobs.add(viewModel.launchAsync(CoroutineStart.DEFAULT) { fetchPostalCodeCoroutine(viewModel, area) })
        }
        if (!area.isNullOrBlank() && !item.isNullOrBlank()) {
            jobs.add(viewModel.launchAsync(CoroutineStart.DEFAULT) { fetchSubDistrictsCoroutine(viewModel, area, item) })
        }
        // awaitAll rethrows the first failure among the jobs, so one failed fetch turns the whole
        // load into Failure.
        jobs.awaitAll()
        viewModel.setUiState(CategoryUiState.Success(Unit))
    } catch (t: Throwable) {
        CrashReporter.log(t)
        viewModel.setUiState(CategoryUiState.Failure(t))
    } finally {
        // The loading flag is cleared after both success and failure.
        viewModel.setLoading(false)
    }
}
