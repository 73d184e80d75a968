/*
 * Sends the partner model through the api holder's service, returning Success(Unit) when the call
 * returns and Failure(e) when it throws.
 */
package account.interest

import app.account.ApiClientHolder
import com.galrifen.android.account.data.model.request.interest.PartnerRequestModel

class PartnerSubmitter(private val api: ApiClientHolder) : PartnerSubmitApi {
    override suspend fun submit(model: PartnerRequestModel): Any {
        return try {
            api.service.submitPartner(model)
            uistate.Success(Unit)
        } catch (e: Exception) {
            uistate.Failure(e)
        }
    }
}
