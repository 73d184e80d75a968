package emergencyapi

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.emergencycall.data.model.response.EmergencyCallResponseModel
import retrofit2.http.GET

/** The emergency call list of the content service (base URL + "cms/"). */
interface EmergencyCallRemoteSource {
    @GET("v1/emergency-calls")
    suspend fun fetch(): BaseResponseModel<List<EmergencyCallResponseModel>>
}
