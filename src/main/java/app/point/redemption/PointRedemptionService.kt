package app.point.redemption

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The point-redemption service's survey link of a transaction (base URL + "point-redemption/"). */
interface PointRedemptionService {
    @POST("v1/transactions/survey-link")
    suspend fun getSurveyLink(@Body request: SurveyLinkRequest): BaseResponseModel<String>
}
