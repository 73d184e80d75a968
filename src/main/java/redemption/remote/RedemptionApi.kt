/*
 * Declares the Retrofit service behind point redemption, covering coupons, campaigns, points,
 * categories, premium products, privileges, transactions and the redeem, confirm, cancel and
 * favourite POSTs. Retrofit generates the implementation and holds no state of its own. Each
 * suspend function is one HTTP call whose body arrives wrapped in BaseResponseModel. @Path values
 * are URL-encoded into the route template, @Query values become query parameters, and a null
 * @Query value is left out of the URL entirely. @Body objects are serialized by whatever converter
 * the Retrofit instance was built with.
 */
package redemption.remote

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.redemption.data.model.request.RedeemPremiumProductRequest
import com.galrifen.android.redemption.data.model.request.RedeemVerifyOtpRequest
import com.galrifen.android.redemption.data.model.response.CampaignResponse
import com.galrifen.android.redemption.data.model.response.CouponCodeResponse
import com.galrifen.android.redemption.data.model.response.CouponInfoResponse
import com.galrifen.android.redemption.data.model.response.MyPointResponse
import com.galrifen.android.redemption.data.model.response.PremiumProductInfoResponse
import com.galrifen.android.redemption.data.model.response.PrivilegeInfoResponse
import com.galrifen.android.redemption.data.model.response.RedeemPremiumResultResponse
import com.galrifen.android.redemption.data.model.response.RedeemResultResponse
import com.galrifen.android.redemption.data.model.response.RedemptionCategoryResponse
import com.galrifen.android.redemption.data.model.response.RedemptionItemDetailResponse
import com.galrifen.android.redemption.data.model.response.TransactionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The point-redemption service's campaign, privilege, premium product and redeem calls. */
interface RedemptionApi {
    /**
     * The size argument goes out under the query name "limit", as in the other paged calls here,
     * and sort is sent as a raw string.
     */
    @GET("v1/campaigns/coupons")
    suspend fun getCoupons(@Query("page") page: Int, @Query("limit") size: Int, @Query("sort") sort: String): BaseResponseModel<List<CouponInfoResponse>>

    /**
     * Page and limit are both nullable, so passing null drops them from the request and leaves the
     * paging to the server.
     */
    @GET("v1/campaigns/earn-more")
    suspend fun getCampaigns(@Query("page") page: Int?, @Query("limit") size: Int?): BaseResponseModel<List<CampaignResponse>>

    /**
     * Takes no parameters and makes one unpaged call for the whole campaign page.
     */
    @GET("v1/campaigns")
    suspend fun getCampaignPage(): BaseResponseModel<List<CampaignResponse>>

    @GET("v1/points")
    suspend fun getMyPoints(): BaseResponseModel<MyPointResponse>

    @GET("v1/categories")
    suspend fun getCategories(): BaseResponseModel<List<RedemptionCategoryResponse>>

    /**
     * All four query values are non-null, so search is always sent, even as an empty string.
     */
    @GET("v1/premium-products")
    suspend fun getPremiumProducts(@Query("page") page: Int, @Query("limit") size: Int, @Query("sort") sort: String, @Query("search") search: String): BaseResponseModel<List<PremiumProductInfoResponse>>

    @GET("v1/categories/options")
    suspend fun getCategoryOptions(): BaseResponseModel<List<RedemptionCategoryResponse>>

    /**
     * Only categories is nullable; null removes the filter from the URL, while page, limit and
     * sort are always present.
     */
    @GET("v1/privileges")
    suspend fun getPrivileges(@Query("page") page: Int, @Query("limit") pageSize: Int, @Query("sort") sort: String, @Query("categories") categories: String?): BaseResponseModel<List<PrivilegeInfoResponse>>

    /**
     * Uses the same paging and category filter as getPrivileges, with keyword as an extra required
     * query value.
     */
    @GET("v1/privileges/search")
    suspend fun getPrivilegesByKeyword(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("limit") pageSize: Int, @Query("sort") sort: String, @Query("categories") categories: String?): BaseResponseModel<List<PrivilegeInfoResponse>>

    /**
     * The itemId fills the {itemId} segment and is URL-encoded by Retrofit.
     */
    @GET("v1/campaigns/{itemId}")
    suspend fun getItemDetail(@Path("itemId") itemId: String): BaseResponseModel<RedemptionItemDetailResponse>

    @GET("v1/premium-products/categories")
    suspend fun getProductCategories(): BaseResponseModel<List<RedemptionCategoryResponse>>

    /**
     * The data is typed Any, so callers can check only the wrapper and get no typed payload.
     */
    @POST("v1/campaigns/{productCode}/cancel-claim")
    suspend fun cancelClaim(@Path("productCode") productCode: String): BaseResponseModel<Any>

    @GET("v1/transactions")
    suspend fun getTransactions(@Query("userId") userId: String): BaseResponseModel<List<TransactionResponse>>

    /**
     * The couponId fills the path, and the result carries the coupon's code data.
     */
    @GET("v1/my-coupons/{couponId}")
    suspend fun getCouponDetail(@Path("couponId") couponId: String): BaseResponseModel<CouponCodeResponse>

    /**
     * Sends a POST with no body, so the item id in the path is the only input.
     */
    @POST("v1/campaigns/{itemId}/redeem")
    suspend fun redeemItem(@Path("itemId") itemId: String): BaseResponseModel<RedeemResultResponse>

    /**
     * Posts the same request type as redeemPremiumWithOptions, but to the plain redeem path.
     */
    @POST("v1/premium-products/{id}/redeem")
    suspend fun redeemPremiumProduct(@Path("id") id: String, @Body request: RedeemPremiumProductRequest): BaseResponseModel<RedeemPremiumResultResponse>

    /**
     * Returns the same RedeemResultResponse as redeemItem, with the OTP data carried in the body.
     */
    @POST("v1/campaigns/{id}/redeem/verify-otp")
    suspend fun verifyOtpRedeem(@Path("id") id: String, @Body request: RedeemVerifyOtpRequest): BaseResponseModel<RedeemResultResponse>

    @POST("v1/premium-products/{id}/redeem-options")
    suspend fun redeemPremiumWithOptions(@Path("id") id: String, @Body request: RedeemPremiumProductRequest): BaseResponseModel<RedeemPremiumResultResponse>

    /**
     * Like cancelClaim, this returns untyped data.
     */
    @POST("v1/campaigns/{itemId}/confirm")
    suspend fun confirmRedemption(@Path("itemId") itemId: String): BaseResponseModel<Any>

    /**
     * The type fills a path segment, and all paging query values are required.
     */
    @GET("v1/campaigns/types/{type}")
    suspend fun getCampaignsByType(@Path("type") type: String, @Query("page") page: Int, @Query("limit") pageSize: Int, @Query("sort") sort: String): BaseResponseModel<List<CampaignResponse>>

    /**
     * Sends no body and reads a Boolean from the response's data field.
     */
    @POST("v1/campaigns/{itemId}/favorite")
    suspend fun toggleFavorite(@Path("itemId") itemId: String): BaseResponseModel<Boolean>
}
