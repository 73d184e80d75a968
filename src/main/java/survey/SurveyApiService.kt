package survey

import app.transaction.TransactionDetail
import uistate.Result

/**
 * The detail of a surveyed transaction (SurveyRepositoryImpl); its callers read the detail from
 * Success and rethrow a Failure's error.
 */
interface SurveyApiService {
    suspend fun fetchSurvey(transactionId: String): Result<TransactionDetail>
}
