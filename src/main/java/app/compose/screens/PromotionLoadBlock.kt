/*
 * Performs the first load for a PromotionDetailViewModel. It clears the previous error and shows
 * loading. On failure it sends the throwable both to errors and to the error UI state. On success
 * it appends the feed to items, records nextPage and, if another page exists, signals LoadMore and
 * launches PromotionPageLoader on the view model.
 */
package app.compose.screens

import app.ui.util2.HideLoading
import app.ui.util2.LoadMore
import app.ui.util2.ShowError
import app.ui.util2.ShowLoading
import kotlinx.coroutines.CoroutineScope
import news.model.NewsBannerViewType
import news.model.NewsListViewType
import uistate.Failure
import uistate.Success

class PromotionLoadBlock(private val viewModel: PromotionDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.errors.emit(null)
        viewModel.uiState.emit(ShowLoading())

        when (val result = viewModel.feedRepository.getNewsFeed()) {
            is Failure -> {
                viewModel.errors.emit(result.throwable)
                viewModel.uiState.emit(ShowError(result.throwable))
            }

            is Success -> {
                // Only the first banner and the first list in the result are used, and any others
                // are ignored. Items are appended, not replaced, so running this block twice
                // duplicates them.
                val header = result.value.filterIsInstance<NewsBannerViewType>().firstOrNull()
                if (header != null) {
                    viewModel.items.add(header)
                }

                val list = result.value.filterIsInstance<NewsListViewType>().firstOrNull()
                if (list != null) {
                    viewModel.items.addAll(list.items)
                    viewModel.nextPage = list.nextPage
                }

                viewModel.uiState.emit(HideLoading())

                // The next page is fetched only after HideLoading is emitted, so the LoadMore
                // state follows it.
                if (viewModel.nextPage != null) {
                    viewModel.uiState.emit(LoadMore())
                    viewModel.launch(block = PromotionPageLoader(viewModel))
                }
            }
        }
    }

}
