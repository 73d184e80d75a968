package app.redeem

import address2.AddressViewModel
import app.async.secondary.ListApi
import app.challenge3.UserPreferences
import app.compose2.ComposeScreens
import app.navigation2.ChallengeListDestination
import app.navigation2.ChallengeRewardHistoryDestination
import app.navigation2.DeepLinkNavigate
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import state.mutableState
import uistate.AddressSource
import uistate.IdleState

/**
 * ViewModel for the redeem screen.
 * Holds the UI state and handles redeem actions and addresses.
 */
class RedeemViewModel(
    val rewardInfo: RewardUiInfo?,
    listApi: ListApi,
    val redeemService: UserPreferences
) : AddressViewModel(listApi) {

    /**
     * Starts idle; ResetUiState puts it back to IdleState.
     */
    val uiState = mutableState<AddressSource>(IdleState)
    /**
     * Empty when rewardInfo or its title is null.
     */
    val rewardName = mutableState(rewardInfo?.title ?: "")

    fun dispatch(action: RedeemAction) {
        when (action) {
            is SelectAddress -> {
                selectAddress(action.addressId)
            }

            is OpenAddressManager -> {
                openAddressManager()
            }

            is AppSettings -> {
                reloadAddresses()
            }

            is GoToEditSubAddressPage -> {
                openSubAddressEditor(action.address)
            }

            is OilPriceContinuation -> {
                // The Boolean from OilPriceContinuation becomes prefixSubDistrict; infoOrders is
                // always Unit here.
                updateConfirmInfo(
                    infoOrders = Unit,
                    prefixSubDistrict = action.value
                )
            }

            is RedeemProduct -> {
                // redeemProduct suspends, so it runs inside attachJobFactory rather than directly
                // in dispatch.
                attachJobFactory {
                    redeemProduct(this, action.infoOrders, action.prefixesForBangkok, action.prefixesForOthers)
                }
            }

            is ResetUiState -> {
                updateState(IdleState)
            }

            is CampaignContinuation -> {
                startJob()
            }

            is OpenRewardHistory -> {
                val navController = navigator
                val challengeListRoute = ChallengeListDestination.route
                val rewardHistoryRoute = ChallengeRewardHistoryDestination.route

                // Decides between one deep-link chain and the manual two-step pop fallback.
                val canPopToChallengeList = navigator.canHandle(challengeListRoute)

                if (canPopToChallengeList) {
                    // The challenge list route is applied before reward history, so history is
                    // opened on top of the list.
                    ComposeScreens.applyOption(navController, DeepLinkNavigate(challengeListRoute)).dispatch(DeepLinkNavigate(rewardHistoryRoute))
                } else {
                    // Manually pop twice and navigate to Challenge List then RewardHistory
                    navController.navigateUp()
                    navController.navigateUp()
                    // The list route must go first so reward history sits above it.
                    navController.dispatch(DeepLinkNavigate(challengeListRoute))
                    navController.dispatch(DeepLinkNavigate(rewardHistoryRoute))
                }
            }

            is ListFetcher -> {
                navigator.navigateUp()
            }

            is PopUpToChallengeList -> {
                val navController = navigator
                val challengeListRoute = ChallengeListDestination.route

                // Same check as OpenRewardHistory, without navigating on to reward history.
                if (navController.canHandle(challengeListRoute)) {
                    navController.popUpToDeeplink(DeepLinkNavigate(challengeListRoute), false)
                } else {
                    // Fallback: pop back twice then navigate to Challenge List
                    navController.navigateUp()
                    navController.navigateUp()
                    navController.dispatch(DeepLinkNavigate(challengeListRoute))
                }
            }
        }
    }

    /**
     * The one place uiState is written; redeemProduct reports its progress and errors through it.
     */
    fun updateState(state: AddressSource) {
        uiState.value = state
    }
}
