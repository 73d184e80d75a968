/*
 * Loads a campaign's detail into the view model, then works out from its redeem status and the
 * user's membership tier whether it can be redeemed. The detail comes from
 * ReloadCampaignContinuation, run through withSessionContext, and a null result is turned into an
 * error. Every error ends with campaignState set to a LoadingState that holds the exception. Only
 * the no-internet case also sets the loading flag back to true.
 */
package app.redemption.ui

import app.network.NetworkError
import com.galrifen.android.redemption.domain.model.RedeemStatus
import com.google.android.gms.measurement.internal.C_2
import session.cache.getUserProfile
import ui.CrashReporter
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal suspend fun loadCampaign(vm: RedemptionDetailViewModel, showConfirm: Boolean) {
    try {
        vm.setLoading(isLoading = false)
        vm.isActivated.value = vm.resourceManager.isLoggedIn()
        // isRedeeming stays false until the whole load succeeds, and RefreshContinuation checks
        // it.
        vm.isRedeeming = false
        // With showConfirm, the processing indicator covers the reload and the old state is kept;
        // otherwise the state is cleared to EmptyState first.
        when (showConfirm) {
            true -> vm.setProcessing(isLoading = true)
            else -> vm.campaignState.value = EmptyState
        }
        // Reload data
        val result = vm.withSessionContext { app.redemption.ui.ReloadCampaignContinuation() }
                ?: throw IllegalArgumentException("Campaign id = ${vm.campaignId} is not found")
        result.detail.also {
            vm.repository.userPoint.set(result.currentPointOfUser)
            vm.isSubmitting.value = it.isFavorite
            vm.campaignState.value = CategoryUiState(it)

            // True only for an available campaign (a null status counts as available) whose tier
            // check passes. For example, a logged-out user whose tier is not in allowedUserTiers
            // still passes, and isConfirmed becomes true.
            vm.isFirstLoad.value = (vm.getCampaignState() as? CategoryUiState)?.data?.let { detail ->
                val isCampaignAvailable =
                    detail.redeemStatus == null || detail.redeemStatus == RedeemStatus.AVAILABLE

                val profileResult = vm.resourceManager.getUserProfile()
                val isLoggedIn = vm.resourceManager.isLoggedIn()
                val isCampaignContainMyTier = when (profileResult) {
                    is Failure -> throw profileResult.error

                    is Success -> {
                        val containsTier = detail.allowedUserTiers.contains(profileResult.data.userMemberLevel)
                        vm.isConfirmed.value = !containsTier
                        // If user isn't logged in, the tier doesn't need to match
                        !isLoggedIn || containsTier
                    }
                }
                isCampaignAvailable && isCampaignContainMyTier
            } ?: false

            vm.isRedeeming = true
            when (showConfirm) {
                true -> vm.setProcessing(isLoading = false)
                else -> Unit
            }
        }
    } catch (e: NetworkError.NoInternet) {
        CrashReporter.Companion
        C_2.j()
        // Processing is switched off only if it was switched on above.
        if (showConfirm) vm.setProcessing(isLoading = false)
        vm.setLoading(isLoading = true)
        vm.campaignState.value = LoadingState(e)
    } catch (e: Throwable) {
        CrashReporter.Companion
        C_2.j()
        if (showConfirm) vm.setProcessing(isLoading = false)
        vm.campaignState.value = LoadingState(e)
    }
}
