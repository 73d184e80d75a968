/*
 * Sends the interest model through the api holder's service and reports Success(Unit), or
 * Failure(e) for any thrown exception except cancellation.
 */
package account.interest

import app.account.ApiClientHolder
import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import kotlin.coroutines.cancellation.CancellationException

class InterestSubmitter(private val api: ApiClientHolder) : InterestApi {
    override suspend fun submit(model: InterestRequestModel): uistate.Result<Unit> {
        return try {
            api.service.updateUserInterests(model)
            uistate.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops instead of being reported as a Failure.
            throw e
        } catch (e: Exception) {
            uistate.Failure(e)
        }
    }
}
