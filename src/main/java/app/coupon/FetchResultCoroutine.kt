package app.coupon

import kotlinx.coroutines.CoroutineScope
import uistate.CategoryUiState
import uistate.ErrorState
import uistate.Failure
import uistate.Success
import kotlin.coroutines.Continuation

/**
 * Loads the how-to and FAQ page into the view model's uiState (started by [SessionCheckJob] and by
 * the page's retry): its items on success, the error otherwise.
 */
class FetchResultCoroutine(private val viewModel: ContentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = when (val result = viewModel.repository.fetchHowToMain()) {
            is Success -> CategoryUiState(result.data)
            is Failure -> ErrorState(result.exception)
        }
    }
}
