package app.status

import app.data.MyTreeStatsRepository
import app.cache.CacheModule
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import kotlinx.coroutines.Job
import uistate.CategoryUiState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

/**
 * Loads the member's My Tree stats: the ones kept on the device show first, then the backend's,
 * which are kept for the how-to. A failure keeps what is shown; with nothing shown it shows the
 * error (LoadingState) to retry.
 */
suspend fun StatusViewModel.loadStats() {
    val stored = (dialogController.loadProgress() as? Success<*>)?.value as MyTreeStatsProgress?
    if (stored != null && uiState.value !is CategoryUiState<*>) uiState.value = CategoryUiState(stored)
    isLoading.value = true
    hasError.value = false
    when (val result = statusRepository.fetchStats()) {
        is Success<*> -> {
            val progress = result.value as MyTreeStatsProgress
            ((settingsRepository as MyTreeStatsRepository).cache as CacheModule)
                .putObject("KEY_CURRENT_MY_TREE_STATS_CACHE", progress, "VERSION_CURRENT_MY_TREE_STATS_CACHE")
            uiState.value = CategoryUiState(progress)
        }
        else -> {
            hasError.value = true
            isRetryable.value = true
            if (uiState.value !is CategoryUiState<*>) uiState.value = LoadingState((result as Failure<*>).throwable)
        }
    }
    isLoading.value = false
}

/** The stats' refresh (pull to refresh and retry): loads them again in the view model's scope. */
fun refreshStats(viewModel: StatusViewModel): () -> Job = { viewModel.launch { viewModel.loadStats() } }
