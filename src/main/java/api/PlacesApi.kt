/*
 * Declares the Retrofit calls of a places service: autocomplete suggestions for a text, and a
 * place's location looked up by its id.
 */
package api

import com.galrifen.android.stationmap.data.model.request.PlacesAutoCompleteRequestModel
import com.galrifen.android.stationmap.data.model.response.PlacesAutoCompleteResponseModel
import com.galrifen.android.stationmap.data.model.response.PlacesLatLngResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The places service of the address search: suggestions for a text and a place's location. */
interface PlacesApi {
    /**
     * The id is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("v1/places/{placeId}")
    suspend fun getLatLng(@Path("placeId") placeId: String): PlacesLatLngResponseModel

    /**
     * The colon is part of the literal path; the key travels as a header and the language as a
     * query parameter.
     */
    @POST("v1/places:autocomplete")
    suspend fun autocomplete(
        @Header("X-Goog-Api-Key") apiKey: String,
        @Query("languageCode") langCode: String,
        @Body request: PlacesAutoCompleteRequestModel,
    ): PlacesAutoCompleteResponseModel
}
