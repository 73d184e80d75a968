/*
 * PromotionViewType row grouping list items; its shelf flag is a var, so it can change after
 * construction.
 */
package promotion.model

data class PromotionGroupItemViewType(
    val group: List<PromotionListItemEntity>,
    var isMultipleShelfWithFirstRow: Boolean,
    val isFirstItem: Boolean
) : PromotionViewType()
