/*
 * Pairs an item detail with the user's point balance, which may be null.
 */
package app.redemption3

data class RedemptionItemDetailWrapper(
    val detail: RedemptionItemDetail,
    val currentPointOfUser: Double?
)
