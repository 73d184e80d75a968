/*
 * Loads a transaction's detail by survey transaction id and publishes it to the view model's state
 * holders. It first clears the connection flag and resets the detail to idle. On success it stores
 * the mapped UI info and builds the SurveyLinkRequest that surveyRequestCoroutine later reads; on
 * error it stores ErrorState instead.
 */
package app.transaction.survey

import app.transaction.TransactionDetail
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import com.google.android.gms.measurement.internal.C_2
import app.error.NetworkError as ConnectionException
import uistate.ErrorState
import uistate.Failure
import uistate.IdleState
import uistate.Success
import uistate.SuccessState
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TransactionOtpViewModel.surveyLinkCoroutine(surveyTxId: String) {
    try {
        connectionErrorState.value = false
        // uistate holds no loading state: the detail stays idle until it arrives.
        detailState.value = IdleState
        // A Failure's error is rethrown so the catches below handle it. A ConnectionException also
        // raises the connection flag, while any other error only sets ErrorState, and that
        // includes a ClassCastException if the data is not a TransactionDetail.
        when (val result = surveyApi.fetchSurvey(surveyTxId)) {
            is Failure -> throw result.error
            is Success -> {
                val detail = result.data as TransactionDetail
                detailState.value = SuccessState(toUiInfo(detail))
                surveyLinkRequest.value = SurveyLinkRequest(
                    detail.surveyTxId,
                    detail.isoDateTime,
                    detail.merchantId,
                    detail.productPart,
                    null, // TransactionDetail carries no survey reference id
                    detail.transactionId,
                    detail.quantity.toString(),
                    detail.amount.toString(),
                    null // nor its type
                )
            }
        }
    } catch (e: ConnectionException) {
        C_2.j()
        connectionErrorState.value = true
        detailState.value = ErrorState(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        C_2.j()
        detailState.value = ErrorState(e)
    }
}
