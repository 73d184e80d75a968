package promotion.model

/** The promotion list's placeholder and footer rows (PromotionViewModel's items). */
object RefreshItem : PromotionViewType()

object LoadingItem : PromotionViewType()

object LoadMoreItem : PromotionViewType()

/** A logged-out member's footer on the sections that need a login. */
class EmptyItem : PromotionViewType()

class NoDataItem : PromotionViewType()

/** A later page failed: retry it. */
class RetryItem : PromotionViewType()

/** The first page failed. */
data class ErrorItem(val error: Throwable) : PromotionViewType()

/** The highlight banners row: the highlight promotions' result itself. */
typealias PromotionBannerGroupViewType = PromotionListResult
