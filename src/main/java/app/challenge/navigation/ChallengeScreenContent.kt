/*
 * Holds composable screen bodies that run in an AnimatedContentScope and take the current
 * back-stack entry. Four presets decode a typed route from that entry with toRoute, pass its
 * values to a view model through Koin's parameter block, and render a screen bound to that view
 * model. DEFAULT and TERTIARY both build ChallengeViewModel, with a null id or the route's id.
 * QUINARY reads nothing from the entry and only shows a sheet.
 */
package app.challenge.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.challenge.ui.ChallengeViewModel
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.core.navigator.ChallengeAddressRoute
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import composables.ChallengeAddressScreen
import composables.ChallengeTransactionDetailScreen
import detailui.ShowChallengeHeaderBackground
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.redeem.RedeemViewModel
import app.challenge.rewarddetail.RewardDetailViewModel
import screens.observeRequestState
import sheet.ShowViewModelSheet
import transactiondetail.ChallengeTransactionDetailViewModel

class ChallengeScreenContent(
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {

    @Suppress("ktlint:standard:function-naming")
    companion object {

        val DEFAULT =
            ChallengeScreenContent {
                // A null id is passed here, while TERTIARY passes the route's id to the same view
                // model type.
                val viewModel: ChallengeViewModel = koinViewModel { parametersOf(null) }
                observeRequestState(viewModel = viewModel)
            }

        val SECONDARY =
            ChallengeScreenContent {
                val route = it.toRoute<ChallengeTransactionDetailRoute>()
                // A missing transaction id becomes an empty string, so the view model never
                // receives null for it.
                val transactionId = route.transactionId ?: ""
                val openFromRewardHistory = route.isOpenFromRewardHistory
                val viewModel: ChallengeTransactionDetailViewModel =
                    koinViewModel { parametersOf(transactionId, openFromRewardHistory) }
                ChallengeTransactionDetailScreen(viewModel = viewModel)
            }

        val TERTIARY =
            ChallengeScreenContent {
                val id = it.toRoute<ChallengeRoute>().id
                val privilegeViewModel: ChallengeViewModel = koinViewModel { parametersOf(id) }
                observeRequestState(viewModel = privilegeViewModel)
            }

        val QUATERNARY =
            ChallengeScreenContent {
                // A null detail id falls back to an empty string before reaching
                // RewardDetailViewModel.
                val id = it.toRoute<ChallengeDetailRoute>().id ?: ""
                val privilegeViewModel: RewardDetailViewModel = koinViewModel { parametersOf(id) }
                ShowChallengeHeaderBackground(viewModel = privilegeViewModel)
            }

        val QUINARY =
            ChallengeScreenContent {
                // The sheet gets null and this preset uses neither the entry nor any route value.
                ShowViewModelSheet(null)
            }

        val SENARY =
            ChallengeScreenContent {
                // A null serialized value becomes an empty string. Gson's fromJson returns null
                // for empty input, so info can be null when handed on.
                val serializedRewardUiInfo = it.toRoute<ChallengeAddressRoute>().serializedRewardUiInfo
                // The route carries the reward info as JSON.
                val info = Gson().fromJson<RewardUiInfo>(
                    serializedRewardUiInfo ?: "",
                    object : TypeToken<RewardUiInfo>() {}.type,
                )
                // The decoded reward info, or null, is the only construction parameter given to
                // RedeemViewModel.
                val viewModel: RedeemViewModel = koinViewModel { parametersOf(info) }
                ChallengeAddressScreen(viewModel = viewModel)
            }

    }
}
