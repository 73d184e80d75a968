/*
 * Runs as a suspend block: it clears the UI state, fetches oil prices from the repository, then
 * publishes either the failure's throwable or the fetched entity, and logs analytics only on
 * success.
 */
package app.oilprice

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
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
class LandingViewLoader(private val viewModel: OilPriceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset before the fetch so the earlier result is not shown while the request is pending.
        viewModel.mutableUiState.value = EmptyState
        when (val err = viewModel.repository.fetchOilPrices()) {
            is Failure -> viewModel.mutableUiState.value = LoadingState(err.throwable)
            is Success -> {
                viewModel.mutableUiState.value = CategoryUiState(err.value)
                val entity = err.value

                val favourites = entity.userOilList
                var names = ""
                if (favourites.isNotEmpty()) {
                    for (oil in favourites) {
                        // Each name gets a trailing comma, so [Diesel, Petrol] gives
                        // "Diesel,Petrol,", and an empty list leaves the string empty.
                        names += oil.oilName + ","
                    }
                }

                val event = RewardEvent("oilprice_landing_viewed")
                event.bundle.putString("favorite_oil", names)
                viewModel.analyticsLogger.logEvent(event)
            }

        }
    }
}
