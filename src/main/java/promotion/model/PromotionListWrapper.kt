/*
 * Pairs a page of nullable promotion items with an optional nextPage number.
 */
package promotion.model

data class PromotionListWrapper(
    val items: List<PromotionListItemEntity?>,
    val nextPage: Int?
)
