package account.interest

import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import uistate.Result

/** Sends the member's chosen interests; [InterestSubmitter] is the app's one. */
interface InterestApi {
    suspend fun submit(model: InterestRequestModel): Result<Unit>
}
