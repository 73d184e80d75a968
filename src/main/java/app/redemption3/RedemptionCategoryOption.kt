/*
 * Pairs a category with a selection flag; both fields are mutable.
 */
package app.redemption3

data class RedemptionCategoryOption(
    var category: RedemptionCategory,
    var isSelected: Boolean
)
