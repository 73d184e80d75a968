/*
 * Requests a survey link for one transaction and, on success, opens it through the navigator as a
 * web-view deep link. The shared loadingState and errorState flags are set around the request, and
 * loadingState drives the overlay in ComposableSlot.
 */
package app.survey

import app.navigation2.DeepLinkNavigate
import app.navigation2.WebViewDestination
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import app.redemption3.Transaction
import uistate.Result

private class SubmitSurveyLinkAction(private val viewModel: ScreenViewModel, private val transaction: Transaction) {
    suspend operator fun invoke() {
        val ld = viewModel.loadingState
        val ers = viewModel.errorState

        // The error flag is cleared before loading starts, so a previous failure is not shown
        // during a new request.
        ers.value = false
        ld.value = true

        val inv = viewModel.surveyLinkRepository.fetchSurveyLink(
            SurveyLinkRequest(
                surveyTxId = transaction.surveyTxId,
                transactionDateTime = transaction.transactionDtm,
                amount = transaction.amount,
                quantity = transaction.quantity,
                partnerName = transaction.partnerName,
                productName = transaction.productName,
                merchantId = transaction.merchantId,
                merchantName = transaction.merchantName,
                transactionId = transaction.transactionId,
            ),
        )

        // Loading is cleared before the result is checked, so it ends on both success and failure.
        ld.value = false

        if (inv is Result.Success) {
            val nav = viewModel.navigator
            val url =
                inv.data

            val deepLink =
                DeepLinkNavigate(
                    url = WebViewDestination.buildUrl(
                        rawUrl = url,
                        withApiBase = false,
                    ),
                )

            nav.handleNavigation(deepLink)

        } else {
            // A failure only raises errorState, and no navigation happens.
            ers.value = true
        }
    }
}
