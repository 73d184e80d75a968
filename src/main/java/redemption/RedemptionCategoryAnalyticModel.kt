/*
 * Holds nullable tab and category identifiers that a redemption analytics record can attach.
 */
package redemption

data class RedemptionCategoryAnalyticModel(
    val tabCategoryId: String?,
    val tabCategoryName: String?,
    val categoryId: String?
)
