/*
 * Holds the redeem screen's UI state and routes each RedeemAction to address handling, the redeem
 * job or navigation. uiState is the one shared observable value; updateState writes it, both here
 * and from redeemProduct while a claim runs. The redeem claim runs in a coroutine started by
 * launchDefault inside attachJobFactory. The two navigation paths use the navigator, which checks
 * first whether the challenge list route can be reached and otherwise falls back to popping twice
 * and pushing routes.
 */
package app.redeem

import address2.AddressViewModel
import app.async.secondary.ListApi
import app.challenge3.UserPreferences
import app.navigation2.ChallengeListDestination
import app.navigation2.ChallengeRewardHistoryDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import address2.LoadAddressesJob
import androidx.compose.runtime.mutableStateOf
import viewmodel.launchDefault
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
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
     * Starts idle; ResetUiState puts it back here after a result has been shown.
     */
    val uiState = mutableStateOf<AddressSource<*>>(IdleState)
    /**
     * Empty when reward info is absent.
     */
    val rewardName = mutableStateOf(rewardInfo?.title ?: "")

    fun dispatch(action: RedeemAction) {
        when (action) {
            is SelectAddress -> {
                selectAddress(action.addressId)
            }

            is OpenAddressManager -> {
                openAddressManager()
            }

            is AppSettings -> {
                // Reloads the address list by running a LoadAddressesJob with true as its flag.
                launchDefault { LoadAddressesJob(this@RedeemViewModel, true)() }
            }

            is GoToEditSubAddressPage -> {
                openSubAddressEditor(action.address)
            }

            is OilPriceContinuation -> {
                updateConfirmInfo(Unit, action.value)
            }

            is RedeemProduct -> {
                // The fields of the action are passed as they are, so the claim uses the prefixes
                // that were current when it was dispatched.
                attachJobFactory {
                    launchDefault { redeemProduct(this@RedeemViewModel, action.infoOrders, action.prefixesForBangkok, action.prefixesForOthers) }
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
                val challengeListRoute = ChallengeListDestination.ROUTE.route()
                val rewardHistoryRoute = ChallengeRewardHistoryDestination.INSTANCE.route()

                // Decides between popping straight to the list and the manual two-step fallback
                // below.
                val canPopToChallengeList = navigator.canHandle(challengeListRoute)

                if (canPopToChallengeList) {
                    // History is dispatched on the result of the pop, so it ends up on top of the
                    // challenge list.
                    navController.popUpToDeeplink(DeepLinkNavigate(challengeListRoute), false).dispatch(DeepLinkNavigate(rewardHistoryRoute))
                } else {
                    // Manually pop twice and navigate to Challenge List then RewardHistory
                    navController.navigateUp()
                    // Both pops happen before any push, so the list and then history are added on
                    // the shortened stack.
                    navController.navigateUp()
                    navController.dispatch(DeepLinkNavigate(challengeListRoute))
                    navController.dispatch(DeepLinkNavigate(rewardHistoryRoute))
                }
            }

            is ListFetcher -> {
                // ListFetcher only goes back one screen.
                navigator.navigateUp()
            }

            is PopUpToChallengeList -> {
                val navController = navigator
                val challengeListRoute = ChallengeListDestination.ROUTE.route()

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
     * The repository is cast on every access; if it is not a NavigationHandler, the cast throws
     * ClassCastException.
     */
    private val navigator get() = repository as NavigationHandler

    /**
     * Every UI state change in this class goes through this setter.
     */
    fun updateState(state: AddressSource<*>) {
        uiState.value = state
    }
}
