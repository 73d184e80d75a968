package app.stationmap.detail

import app.state.LoadedState
import app.state.LoadingState
import com.galrifen.android.stationmap.domain.usecase.GetStationMapPromotionRequest

internal class StationPageLoader(
    private val viewModel: StationMapDetailViewModel,
    private val stationId: String,
) {
    suspend fun load() {
        // Requests page nextPage, or 1 while it is null. Each response stores its nextPage there.
        val wrapper = viewModel.detailUseCase.getPromotionDetail(
            GetStationMapPromotionRequest(
                id = stationId,
                page = viewModel.nextPage ?: 1,
            ),
        )

        // This page replaces searchResults rather than adding to it. stationList becomes stations
        // followed by this page.
        StationMapDetailViewModel.replaceContents(viewModel.searchResults, wrapper.detail)
        viewModel.nextPage = wrapper.nextPage
        StationMapDetailViewModel.replaceContents(
            viewModel.stationList,
            viewModel.stations + viewModel.searchResults,
        )
        // Set before the check below, so a last or empty page ends in LoadedState.
        viewModel.detailState.value = LoadedState()
        // More pages remain, so the list goes back to its loading state.
        if (viewModel.nextPage != null && wrapper.detail.isNotEmpty()) {
            viewModel.detailState.value = LoadingState()
        }
    }
}
