package survey

import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import uistate.Result

/**
 * The survey page link of a transaction (SurveyLinkRepository); its callers read the link from
 * Success and treat any other result as an error.
 */
interface SurveyRepository {
    suspend fun fetchSurveyLink(request: SurveyLinkRequest): Result<String>
}
