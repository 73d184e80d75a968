/*
 * Redeems the view model's current campaign item. Premium products are serialized to JSON and
 * routed to an address form. All other items go through the redeem use case, and its result either
 * opens an OTP screen, after the OTP reference is stored in AccountUiComponents, or is passed to
 * handleRedeemResult. A NetworkError clears processing and stores the error in campaignState,
 * while other errors go to handleError.
 */
package app.redemption.ui

import app.compose2.AccountUiComponents
import uistate.AddressSource
import app.navigation2.DeepLinkNavigate
import app.navigation2.PremiumAddressDestination
import app.navigation2.RedemptionOtpDestination
import ui.CrashReporter
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import app.error.NetworkError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal class RedeemItemAction(
    private val viewModel: RedemptionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With no campaign loaded the action does nothing.
            val item = viewModel.getCampaign() ?: return

            // Premium products go to the address form instead of being redeemed directly.
            if (viewModel.itemType == RedemptionItemType.PREMIUM_PRODUCT) {
                val dialogHost = viewModel.getDialogHost()
                val json = Gson().toJson(item)
                val route = PremiumAddressDestination.buildUrl(json)
                dialogHost.dispatch(DeepLinkNavigate(route))
                return
            }

            viewModel.setLoading(false)
            viewModel.setProcessing(true)
            val detailResult =
                viewModel.redeemUseCase.fetchRedemptionDetail(item.id)
            val result = when (detailResult) {
                is Failure -> throw detailResult.throwable
                is Success -> detailResult.value
            }
            viewModel.setProcessing(false)
            if (result.isRequireOtpForRedeem) {
                // Set before the OTP route is dispatched, pairing the OTP reference code with this
                // campaign id.
                AccountUiComponents.pendingOtpRequest = AddressSource(
                    otpRefCode = result.otpRefCode,
                    campaignId = viewModel.campaignId
                )
                val route = RedemptionOtpDestination.route()
                val dialogHost = viewModel.getDialogHost()
                dialogHost.dispatch(DeepLinkNavigate(route))
            } else {
                viewModel.handleRedeemResult(result, item)
            }
        } catch (e: NetworkError) {
            CrashReporter.instance.report()
            viewModel.setProcessing(false)
            viewModel. setLoading(true)
            viewModel.campaignState.value = LoadingState(e)
        } catch (e: Throwable) {
            viewModel.handleError(e)
        }
    }
}
