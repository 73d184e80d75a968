/*
 * Turns reward API responses into the app's reward models. The constructor takes three services:
 * banners, donations, coupons and reward info come from rewardService, categories from
 * categoryService, and reward status from detailService. Each method makes one suspend call and
 * reads that response's data. Missing strings mostly become "" and missing lists become empty
 * lists, while the last two methods return the response data without mapping.
 */
package app.reward.repository

import app.reward.api.ChallengeService
import app.reward.api.CmsContentApi
import app.reward.api.PointRedemptionApi
import app.reward.model.RewardBannerEntity
import app.reward.model.RewardBannerType
import app.reward.model.RewardCategoryEntity
import app.reward.model.RewardCategoryType
import app.rewards.DonationListEntity
import app.rewards.DonationWrapper
import app.rewards.MyCouponEntity
import app.rewards.MyCouponWrapper
import app.navigation2.NavigateTypeResolver
import app.redemption3.CampaignTypeParser

class RewardRepositoryImpl(private val categoryService: CmsContentApi,
                           private val rewardService: PointRedemptionApi,
                           private val detailService: ChallengeService) : RewardRepository {

    override suspend fun getBanners(): RewardBannerType? {

        val data = rewardService.getRewardBanners().data?.map {
            RewardBannerEntity(it.bannerUrl ?: "", it.id ?: "", CampaignTypeParser.fromType(it.campaignType))
        } ?: emptyList()

        // Both branches yield a wrapper around the mapped list, which is empty when the API sent
        // no data, so this method never returns null despite its nullable return type.
        return RewardBannerType(data).takeIf { data.isNotEmpty() } ?: RewardBannerType(emptyList<RewardBannerEntity>())
    }

    override suspend fun getCategories(): RewardCategoryType? {

        val data = categoryService.getRewardCategories().data?.map {
            // Unlike the string fields, action stays nullable.
            RewardCategoryEntity(
                id = it.id ?: "",
                title = it.categoryName ?: "",
                iconUrl = it.iconUrl ?: "",
                action = it.action,
                actionType = NavigateTypeResolver.fromValue(it.actionType)
            ) } ?: emptyList()

        return RewardCategoryType(data).takeIf { data.isNotEmpty() } ?: RewardCategoryType(emptyList<RewardCategoryEntity>())
    }

    override suspend fun getDonations(page: Int): DonationWrapper? {

        // Returns null when the response has no data, unlike banners and categories; a null item
        // list becomes an empty list.
        return rewardService.getDonations(page).data?.let {
            DonationWrapper(it.seeMoreUrl, it.items?.map { i ->
                DonationListEntity(i.name ?: "", i.thumbnailUrl ?: "", i.action)
            } ?: emptyList())
        }
    }

    override suspend fun getMyCoupons(filter: String, page: Int, limit: Int): MyCouponWrapper? {

        // The service takes page, limit, filter, which is a different order from this method's
        // parameters.
        val response = rewardService.getMyCoupons(page, limit, filter)
        // nextPage is null when meta or its nextPage is missing; it is passed on even if data is
        // null.
        val nextPage = response.meta?.nextPage
        val data = response.run {
            this.data?.run {
                map {
                    MyCouponEntity(
                        it.id ?: "",
                        it.redeemKey ?: "",
                        it.referenceCode,
                        it.name ?: "",
                        it.quantity,
                        it.pointPerUnit,
                        it.startDate,
                        it.expireDate,
                        it.thumbnailUrl ?: ""
                    )
                }
            }
        } ?: emptyList()

        return MyCouponWrapper(data, nextPage)
    }

    override suspend fun getRewardInfo(campaignID: String): DonationDetailModel? {
        val response = rewardService.getRewardInfo(campaignID)
        return response.data
    }

    override suspend fun getRewardStatus(rewardId: String): TopupStatusModel? {
        val detailResponse = detailService.getRewardStatus(rewardId)
        return detailResponse.data
    }
}
