package api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.stationmap.data.model.response.AllFilterSpecResponse
import retrofit2.http.GET

/** The station filters of the location service (route prefix location/). */
interface FilterApi {
    @GET("v1/filters")
    suspend fun fetchAllFilters(): BaseResponseModel<AllFilterSpecResponse>
}
