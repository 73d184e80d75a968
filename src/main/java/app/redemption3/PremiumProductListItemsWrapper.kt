/*
 * Presents premium product results as a TransactionPage, handing one list instance to both the
 * superclass constructor and getItems.
 */
package app.redemption3

/**
 * Wrapper for PremiumProductListItem to implement TransactionPage
 */
data class PremiumProductListItemsWrapper(
    @JvmField val items: ArrayList<RedeemItem>,
    val nextPage: Int?
) : TransactionPage(items) {
    override fun getItems(): List<RedeemItem> = items
    override fun getTotalCount(): Int? = nextPage
}
