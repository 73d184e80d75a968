/*
 * Runs one reward claim: it resets loading and UI state, finds the chosen address, formats it with
 * the given prefixes and calls claimMission. On success the UI state becomes a CategoryUiState.
 * Every failure except cancellation becomes a LoadingState holding the error, and a NetworkError
 * also turns loading back on.
 */
package app.redeem

import app.address.formatAddressFromParts
import app.address3.UserAddressPrefixes
import app.challenge2.ChallengeRewardRedeemResult
import com.google.android.gms.measurement.internal.C_2
import app.error.NetworkError
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles the [RedeemProduct] action.
 */
suspend fun redeemProduct(
    viewModel: RedeemViewModel,
    infoOrders: List<Any>,
    prefixesForBangkok: UserAddressPrefixes,
    prefixesForOthers: UserAddressPrefixes
) {
    try {
        // Clears the loading flag that an earlier NetworkError may have set, so each attempt
        // starts fresh.
        viewModel.setLoading(false)
        viewModel.updateState(EmptyState)

        val allAddresses = listOf(viewModel.selectedAddress.value) + viewModel.addressList

        // The search covers the selected address plus the list; if no id matches, the throw is
        // caught below and shown as a LoadingState error.
        val selectedAddress = allAddresses.firstOrNull { it.id == viewModel.selectedAddressId.value }
            ?: throw IllegalArgumentException("Required value was null.")

        val redeemService = viewModel.redeemService
        // With no reward info the claim is sent with an empty reward id.
        val rewardId = viewModel.rewardInfo?.rewardId ?: ""

        val fullAddress = formatAddressFromParts(selectedAddress, infoOrders, prefixesForBangkok, prefixesForOthers)

        when (val result = redeemService.claimMission(rewardId, selectedAddress, fullAddress)) {
            is Success -> {
                viewModel.updateState(CategoryUiState(Unit))
                // A result of another type throws ClassCastException, which the generic catch
                // below turns into an error state.
                result.value as ChallengeRewardRedeemResult
            }
            is Failure -> {
                throw result.throwable
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the coroutine is not reported as a redeem error.
        throw e
    } catch (e: Throwable) {
        C_2.j()

        if (e is NetworkError) {
            viewModel.updateState(LoadingState(e))
            viewModel.setLoading(true)
        } else {
            viewModel.updateState(LoadingState(e))
        }
    }
}
