/*
 * Declares the Retrofit service for stations, stores, provinces and districts, routes, promotions
 * and favourites. getStation and searchStations each have two overloads that differ only in their
 * parameters, and each overload hits a different route. Null @Query arguments are left out of the
 * URL, so the optional coordinates and filters are sent only when set. Routing and the trip
 * planner are POSTs that take a body, and favourites are added by POST and removed by DELETE on
 * the same path.
 */
package remote

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.stationmap.data.model.request.AddFavoriteLocationRequest
import com.galrifen.android.stationmap.data.model.request.GetRouteRequestModel
import com.galrifen.android.stationmap.data.model.request.GetStationsTripPlannerRequestModel
import com.galrifen.android.stationmap.data.model.response.GetDistrictResponseModel
import com.galrifen.android.stationmap.data.model.response.GetProvincesResponseModel
import com.galrifen.android.stationmap.data.model.response.GetPromotionDetailResponseModel
import com.galrifen.android.stationmap.data.model.response.GetStoreResponseModel
import com.galrifen.android.stationmap.data.model.response.LocationResponseModel
import com.galrifen.android.stationmap.data.model.response.NearByStoreResponseModel
import com.galrifen.android.stationmap.data.model.response.RouteResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The station service of the app's backend (route prefix location/). */
interface StationRemoteApi {
    /** A province's districts (StationRepository.getStation's only caller is the area filter). */
    @GET("v1/provinces/{id}/districts")
    suspend fun getStation(@Path("id") provinceId: String): BaseResponseModel<List<GetDistrictResponseModel>>

    /**
     * This overload is told apart from the district lookup by its two coordinate parameters; a
     * null lat or lng is not sent.
     */
    @GET("v1/stations/{id}")
    suspend fun getStation(
        @Path("id") id: String,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): BaseResponseModel<LocationResponseModel>

    /**
     * Uses the same id and optional coordinates as getStation, on the /info sub-path, and returns
     * the same response model.
     */
    @GET("v1/stations/{id}/info")
    suspend fun getStationInfo(
        @Path("id") id: String,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): BaseResponseModel<LocationResponseModel>

    /** The signed-in member's favourite stations. */
    @GET("v1/favorites")
    suspend fun getStations(): BaseResponseModel<List<LocationResponseModel>>

    /**
     * Latitude and longitude are required, while the six filters are optional; filters and
     * storeIds reach the server only as the single strings the caller builds.
     */
    @GET("v1/stations")
    suspend fun searchStations(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("provinceId") provinceId: String?,
        @Query("districtId") districtId: String?,
        @Query("radius") radius: String?,
        @Query("filters") filters: String?,
        @Query("keyword") keyword: String?,
        @Query("storeIds") storeIds: String?,
    ): BaseResponseModel<List<LocationResponseModel>>

    /** A station's promotions, one page at a time (meta.nextPage is null on the last). */
    @GET("v1/stations/{id}/promotions")
    suspend fun getPromotionDetail(@Path("id") id: String, @Query("page") page: Int?): BaseResponseModel<List<GetPromotionDetailResponseModel>>

    /**
     * The province ids returned here are what the district overload of getStation takes in its
     * path.
     */
    @GET("v1/provinces")
    suspend fun getRegions(): BaseResponseModel<List<GetProvincesResponseModel>>

    /**
     * The request travels in the POST body, not as query values.
     */
    @POST("v1/route")
    suspend fun getRoute(@Body body: GetRouteRequestModel): BaseResponseModel<RouteResponseModel>

    /**
     * Returns stations as a list, serialized from the trip-planner request body.
     */
    @POST("v1/stations/trip-planner")
    suspend fun getStationsInArea(@Body body: GetStationsTripPlannerRequestModel): BaseResponseModel<List<LocationResponseModel>>

    /** Stores near the given point, a page at a time (meta.nextPage is null on the last). */
    @GET("v1/stores/nearby")
    suspend fun searchStations(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int?,
    ): BaseResponseModel<List<NearByStoreResponseModel>>

    /**
     * Fetches every store in one unpaged call.
     */
    @GET("v1/stores")
    suspend fun getStores(): BaseResponseModel<List<GetStoreResponseModel>>

    /**
     * Both favourite calls return untyped data, so success shows only in the wrapper.
     */
    @POST("v1/favorites")
    suspend fun addFavorite(@Body request: AddFavoriteLocationRequest): BaseResponseModel<Any>

    /**
     * Removes a favourite by the id in the path.
     */
    @DELETE("v1/favorites/{id}")
    suspend fun removeFavorite(@Path("id") id: String): BaseResponseModel<Any>
}
