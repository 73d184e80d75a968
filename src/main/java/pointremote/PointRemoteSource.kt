package pointremote

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.point.data.model.request.PointPayTokenRequestModel
import com.galrifen.android.point.data.model.response.PointPayTokenResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

/** The point-redemption service's pay-and-collect token for a scanned QR (base URL + "point-redemption/"). */
interface PointRemoteSource {
    @POST("v1/point-pay/token")
    suspend fun payToken(@Body requestModel: PointPayTokenRequestModel): BaseResponseModel<PointPayTokenResponseModel>
}
