package app.oilprice

import android.os.Bundle
import oilprice.model.OilPriceInformationEntity
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import unnamed.RewardEvent

/**
 * Loads the oil prices into the view model's banner state and logs the
 * landing-viewed event with the user's favourite-oil names joined by `,`.
 */
class LandingViewLoader(private val viewModel: OilPriceViewModel) {
    suspend operator fun invoke() {
        // Reset first so an earlier result is not left showing while this fetch runs.
        viewModel.bannerState.value = EmptyState
        when (val err = viewModel.repository.fetchOilPrices()) {
            is Failure -> viewModel.bannerState.value = LoadingState(err.throwable)
            is Success -> {
                viewModel.bannerState.value = CategoryUiState(err.value)
                val entity = err.value as OilPriceInformationEntity

                val favourites = entity.userOilList
                // Each name gets a trailing comma, so A and B give "A,B,". No favourites give an
                // empty string.
                var names = ""
                if (favourites.isNotEmpty()) {
                    for (oil in favourites) {
                        names += oil.oilName + ","
                    }
                }

                val event = RewardEvent("oilprice_landing_viewed")
                (event.bundle as Bundle).putString("favorite_oil", names)
                // Logged only after a successful fetch. A failure logs nothing.
                viewModel.cache.logEvent(event)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
