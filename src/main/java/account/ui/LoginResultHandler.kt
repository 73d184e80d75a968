/*
 * Runs one login request for the view model's idcard and turns the outcome into a loadingState
 * value or a network error flag. Success data goes to LoadingState, except that a lone mine item
 * without access becomes the placeholder.
 */
package account.ui

import A3.ExceptionFactory
import app.error.NetworkError
import Q6.EmptyState
import Q6.ErrorState
import Q6.Failure
import Q6.LoadingState
import Q6.Success
import promotion.model.MineSource
import promotion.model.PlaceholderDetail
import promotion.model.PromotionDetailEntity
import m9.AuthRepository

class LoginResultHandler(
    val viewModel: AccountViewModel,
) {
    /**
     * Runs in a coroutine. loadingState gets EmptyState before the repository call, and each
     * non-throwing path then writes exactly one further state.
     */
    suspend fun run() {
        viewModel.loadingState.b(EmptyState.INSTANCE)
        val result = (viewModel.repository as AuthRepository).login(viewModel.idcard)
        if (result is Success) {
            val items = (result.data as PromotionDetailEntity).promotionType as List<*>
            // Only a list of exactly one element can take the placeholder path. For example,
            // [MineSource] without access gives the placeholder, while any two-item list gives the
            // full data.
            val singleItem = if (items.size == 1) items[0] else null
            val data = result.data
            if (singleItem != null) {
                val mineItem = ((data as PromotionDetailEntity).promotionType as Iterable<*>)
                    .firstOrNull { it is MineSource }
                // Without access, a lone mine item is replaced by the placeholder detail
                if (mineItem != null && !viewModel.accessGranted.value) {
                    viewModel.loadingState.b(LoadingState(PlaceholderDetail.INSTANCE))
                    return
                }
            }
            viewModel.loadingState.b(LoadingState(data))
        } else {
            if (result !is Failure) {
                throw ExceptionFactory(14)
            }
            val error = result.error
            // A network error only sets networkErrorState to true. loadingState keeps the
            // EmptyState it was given at the start.
            if (error is NetworkError) {
                viewModel.networkErrorState.k(null, true)
                return
            }
            viewModel.loadingState.b(ErrorState(error))
        }
    }
}
