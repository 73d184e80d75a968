/*
 * Turns a SurveyApi survey-link call into a Result, wrapping the returned string in Success and
 * any ordinary Exception in Failure.
 */
package survey

import app.transaction.remote.SurveyApi
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

class SurveyLinkRepository(private val api: SurveyApi) : SurveyRepository {
    override suspend fun fetchSurveyLink(request: SurveyLinkRequest): Result<String> {
        return try {
            val result = api.getSurveyLink(request)
            Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

}
