package survey

import androidx.compose.material3.R1_2
import app.transaction.TransactionDetail
import app.transaction.remote.SurveyApi
import ui.CrashReporter
import uistate.UiState

class SurveyRepositoryImpl(
    private val api: SurveyApi,
) : SurveyApiService {
    override suspend fun fetchSurvey(transactionId: String): UiState<TransactionDetail> {
        return try {
            // A null detail throws here, so it takes the same failure path.
            val result = api.getTransactionDetail(transactionId)!!
            UiState.Success(result)
        } catch (e: Throwable) {
            R1_2.c(CrashReporter, e)
        }
    }
}
