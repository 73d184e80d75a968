package promotion.model

/** The highlight promotions shown as banners. */
data class PromotionListResult(
    val banners: List<PromotionBannerEntity>
) : PromotionViewType()
