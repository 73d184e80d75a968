package coupon

/** The companion object of com.galrifen.android.reward.domain.usecase.CouponCampaignType (it holds no members). */
class CouponCampaignTypeCompanion
