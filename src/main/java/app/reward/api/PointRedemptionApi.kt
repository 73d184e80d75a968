/*
 * Declares the point-redemption calls for Retrofit: each suspend function issues a GET relative to
 * the service's base URL, with Retrofit filling in path and query values and decoding the body
 * into a BaseResponseModel.
 */
package app.reward.api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.reward.data.model.response.DonationResponse
import com.galrifen.android.reward.data.model.response.MyCouponDetailResponse
import com.galrifen.android.reward.data.model.response.MyCouponResponse
import com.galrifen.android.reward.data.model.response.RewardBannerResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The point-redemption service's reward calls (base URL + "point-redemption/"), as RewardRepositoryImpl makes them. */
interface PointRedemptionApi {
    @GET("v1/rewards/banners")
    suspend fun getRewardBanners(): BaseResponseModel<List<RewardBannerResponseModel>>

    @GET("v1/donations")
    suspend fun getDonations(@Query("page") page: Int): BaseResponseModel<DonationResponse>

    /**
     * Coupons are paged: page, limit and the status string go out as query parameters.
     */
    @GET("v1/my-coupons")
    suspend fun getMyCoupons(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("status") status: String,
    ): BaseResponseModel<List<MyCouponResponse>>

    /**
     * Retrofit URL-encodes the id before placing it in the path.
     */
    @GET("v1/my-coupons/{id}")
    suspend fun getRewardInfo(@Path("id") id: String): BaseResponseModel<MyCouponDetailResponse>
}
