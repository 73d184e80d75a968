/*
 * Fetches a transaction's detail through SurveyApi and wraps it in a Result. Any Throwable is
 * reported to CrashReporter before it becomes a Failure, while cancellation is rethrown.
 */
package survey

import app.transaction.TransactionDetail
import app.transaction.remote.SurveyApi
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class SurveyRepositoryImpl(
    private val api: SurveyApi,
) : SurveyApiService {
    override suspend fun fetchSurvey(transactionId: String): Result<TransactionDetail> {
        return try {
            // A null detail throws NullPointerException here, so it ends up as a reported Failure
            // rather than a Success holding null.
            val result = api.getTransactionDetail(transactionId)!!
            Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.report(e)
            Failure(e)
        }
    }
}
