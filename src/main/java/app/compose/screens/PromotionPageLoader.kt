/*
 * Fetches the page stored in the view model's nextPage and appends that page's items. It then
 * advances nextPage to the page's own next value, hides loading, and emits LoadMore while more
 * pages remain. It never relaunches itself.
 */
package app.compose.screens

import app.ui.util2.HideLoading
import app.ui.util2.LoadMore
import app.ui.util2.ShowPageError
import kotlinx.coroutines.CoroutineScope
import uistate.Failure
import uistate.Success

class PromotionPageLoader(private val viewModel: PromotionDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // With no recorded page, the loader returns without emitting any state.
        val page = viewModel.nextPage ?: return

        when (val state = viewModel.feedRepository.getNewsPage(page)) {
            is Failure -> {
                viewModel.uiState.emit(ShowPageError(state.throwable))
                // On failure, nextPage stays unchanged, so a later run asks for the same page
                // again. HideLoading is not emitted on this path.
                return
            }

            is Success -> {
                viewModel.items.addAll(state.value.items)
                viewModel.nextPage = state.value.nextPage
            }
        }

        viewModel.uiState.emit(HideLoading())

        if (viewModel.nextPage != null) {
            viewModel.uiState.emit(LoadMore())
        }
    }
}
