/*
 * Fetches the next promotion page for the view model's query and appends it to searchResults,
 * which is then copied whole into stationList. After a normal page the state stays loading while
 * nextPage is non-null, and it becomes loaded on the last page.
 */
package app.stationmap.detail

import app.error.GenericError
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import com.galrifen.android.stationmap.domain.usecase.GetStationMapPromotionRequest
import stationmap.EmptyPromotionItem
import stationmap.ErrorPromotionItem

internal class StationListLoader(
    private val viewModel: StationMapDetailViewModel,
) {
    suspend fun load() {
        viewModel.detailState.value = LoadingState()
        // A null query is sent as an empty id, and nextPage is passed as is.
        val result = viewModel.detailUseCase.getPromotionDetail(
            GetStationMapPromotionRequest(
                id = viewModel.query ?: "",
                page = viewModel.nextPage,
            ),
        )

        // ErrorPromotionItem is checked first, so it wins over EmptyPromotionItem. In both of
        // these cases nextPage and searchResults stay unchanged.
        when {
            result.detail.contains(ErrorPromotionItem) ->
                viewModel.detailState.value = ErrorState(GenericError())
            result.detail.contains(EmptyPromotionItem) ->
                viewModel.detailState.value = LoadedState()
            else -> {
                viewModel.nextPage = result.nextPage
                // Pages accumulate here across calls, and stationList always receives the full
                // accumulated list.
                viewModel.searchResults.addAll(result.detail)
                StationMapDetailViewModel.replaceContents(viewModel.stationList, viewModel.searchResults)
                viewModel.detailState.value =
                    if (viewModel.nextPage != null) LoadingState()
                    else LoadedState()
            }
        }
    }
}
