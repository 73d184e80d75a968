/*
 * PromotionViewType row for birthday items, defaulting to an empty list and null isError.
 */
package promotion.model

data class PromotionBirthDayItemViewType(
    val items: List<PromotionBirthDayEntity?> = listOf(),
    val isError: Throwable? = null
) : PromotionViewType()
