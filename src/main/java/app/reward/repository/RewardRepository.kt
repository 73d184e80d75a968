package app.reward.repository

import app.reward.model.RewardBannerType
import app.reward.model.RewardCategoryType
import app.rewards.DonationWrapper
import app.rewards.MyCouponWrapper
import com.galrifen.android.reward.data.model.response.MyCouponDetailResponse

/** The reward data that the coupon sources read; [RewardRepositoryImpl] fetches it from the services. */
interface RewardRepository {
    suspend fun getBanners(): RewardBannerType?
    suspend fun getCategories(): RewardCategoryType?
    suspend fun getDonations(page: Int): DonationWrapper?
    suspend fun getMyCoupons(status: String, page: Int, limit: Int): MyCouponWrapper?
    suspend fun getRewardInfo(campaignID: String): DonationDetailModel?
    suspend fun getRewardStatus(rewardId: String): TopupStatusModel?
}

/** A coupon's detail as the reward info answer carries it (CouponDetailSource maps it with MyCouponDetailResponse.toDomain). */
typealias DonationDetailModel = MyCouponDetailResponse

/** A coupon's detail as the reward status answer carries it. */
typealias TopupStatusModel = MyCouponDetailResponse
