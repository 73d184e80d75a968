/*
 * PromotionViewType row carrying the category menu as MenuUiModel entries.
 */
package promotion.model

data class PromotionCategoryViewType(
    val menu: List<MenuUiModel>
) : PromotionViewType()
