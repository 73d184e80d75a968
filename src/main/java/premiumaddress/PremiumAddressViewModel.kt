package premiumaddress

import address2.AddressViewModel
import address2.LoadAddressesJob
import androidx.compose.runtime.mutableStateOf
import app.address.addressPartOrder
import app.address.formatAddressFromParts
import app.address3.UserAddressPrefixes
import app.analytics.AnalyticsLogger
import app.async.secondary.ListApi
import app.compose2.PendingFlowResult
import app.navigation2.NavigationHandler
import app.redemption.ui.Premium
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedemptionItemDetail
import com.galrifen.android.core.navigator.RedemptionOtpRoute
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository
import redemption.RedemptionCategoryAnalyticModel
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.IdleState
import uistate.LoadingState
import uistate.Success
import viewmodel.launchDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delivery address of a premium product's redeem (PremiumAddressRoute), written from its
 * callers (the route's renderer passes the product, ModuleDefinitionFactory the rest): the member's
 * addresses to pick one, then the request, which redeems the product to that address
 * (RedemptionRemoteRepository.submitRedemption); when the backend asks for an OTP, the OTP screen
 * takes the flow over (OtpFlowLambda/RequestRedemptionOtpCoroutine's Premium branch) and leaves its
 * result in PendingFlowResult.
 */
class PremiumAddressViewModel(
    val item: RedemptionItemDetail?,
    val category: RedemptionCategoryAnalyticModel?,
    listApi: ListApi,
    val analytics: AnalyticsLogger,
    val redeemUseCase: PrivilegeRepository,
) : AddressViewModel(listApi) {
    /** IdleState, EmptyState while requesting, CategoryUiState(result) once redeemed, LoadingState(error). */
    val redeemState = mutableStateOf<AddressSource<*>>(IdleState)

    fun loadAddresses(isRefresh: Boolean) = launchDefault { LoadAddressesJob(this@PremiumAddressViewModel, isRefresh)() }

    /** Picks up what the OTP screen left: the redeemed product or the flow's error. */
    fun takeOtpResult() {
        PendingFlowResult.premiumResult?.let { redeemState.value = CategoryUiState(it) }
        PendingFlowResult.error?.let { redeemState.value = LoadingState(it) }
        PendingFlowResult.premiumResult = null
        PendingFlowResult.error = null
    }

    fun redeem(prefixesForBangkok: UserAddressPrefixes, prefixesForOthers: UserAddressPrefixes) = launchDefault {
        val product = item ?: return@launchDefault
        // The selected address first, as the address list shows it.
        val address = (listOf(selectedAddress.value) + addressList).firstOrNull { it.id == selectedAddressId.value } ?: return@launchDefault
        val displayedAddress = formatAddressFromParts(address, addressPartOrder, prefixesForBangkok, prefixesForOthers)
        redeemState.value = EmptyState
        when (val result = (redeemUseCase as RedemptionRemoteRepository).submitRedemption(product.id, address, displayedAddress)) {
            is Failure -> redeemState.value = LoadingState(result.exception)
            is Success -> {
                val redeemed = result.data as RedeemPremiumResult
                if (redeemed.requireOtpForRedeem && redeemed.otpRefCode.isNotBlank()) {
                    redeemState.value = IdleState
                    PendingFlowResult.params = Premium(redeemed.otpRefCode, product.id, address, displayedAddress)
                    withContext(Dispatchers.Main) { (appNavigator() as NavigationHandler).navController.navigate(RedemptionOtpRoute.INSTANCE) }
                } else {
                    redeemState.value = CategoryUiState(redeemed)
                }
            }
        }
    }
}
