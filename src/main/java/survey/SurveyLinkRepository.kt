package survey

import app.transaction.remote.SurveyApi
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import uistate.UiState

class SurveyLinkRepository(private val api: SurveyApi) : SurveyRepository {
    override suspend fun fetchSurveyLink(request: SurveyLinkRequest): UiState<String> {
        return try {
            val result = api.getSurveyLink(request)
            // Any Exception from the call becomes Failure rather than reaching the caller.
            UiState.Success(result)
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

}
