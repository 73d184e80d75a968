/*
 * Holds one promotion's detail as a state flow for the detail screen and sends its buttons through
 * the app navigator. Building the view model starts a load for the given id. Each reload sets the
 * state to IdleState, then to the fetched detail or to an ErrorState.
 */
package app.promotions

import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.promotion.repository.PromotionDataSource
import app.session.SessionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import promotion.model.PromotionDetailEntity
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.ErrorState
import uistate.IdleState

/**
 * One promotion's detail (ActionDispatcher2 calls its reload): loaded from the promotions' data
 * source; its button follows the promotion's action.
 */
class PromotionDetailViewModel(id: String, val source: PromotionDataSource) : SessionViewModel() {
    val uiState = MutableStateFlow<AddressSource<PromotionDetailEntity>>(IdleState)

    init {
        reload(id)
    }

    fun reload(id: String) {
        launch {
            // Going back to idle first makes a retry after an error show the spinner while the
            // fetch runs.
            uiState.value = IdleState
            uiState.value = try {
                CategoryUiState(source.fetchPromotionDetail(id))
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled scope stops here instead of showing an
                // ErrorState. Any other exception becomes the screen's error.
                if (e is CancellationException) throw e
                ErrorState(e)
            }
        }
    }

    fun onButtonClicked(detail: PromotionDetailEntity) {
        (appNavigator() as NavigationHandler).handleNavigation(NavigateDestination(detail.action, detail.actionType, false, 8))
    }

    fun onBack() {
        (appNavigator() as NavigationHandler).navigateUp()
    }
}
