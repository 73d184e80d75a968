package app.reward.api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.reward.data.model.response.MyCouponDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** The challenge service's reward lookup (base URL + "challenge/"): the coupon a reward code stands for. */
interface ChallengeService {
    @GET("v1/rewards/{rewardId}/coupon")
    suspend fun getRewardStatus(@Path("rewardId") rewardId: String): BaseResponseModel<MyCouponDetailResponse>
}
