/*
 * Exposes a list of RedeemItem as a TransactionPage; the same list instance goes to the superclass
 * and to getItems.
 */
package app.redemption3

/**
 * Wrapper for EarnMoreListItem to implement TransactionPage
 */
data class EarnMoreListItemsWrapper(
    @JvmField val items: ArrayList<RedeemItem>,
    val nextPage: Int?
) : TransactionPage(items) {
    override fun getItems(): List<RedeemItem> = items
    override fun getTotalCount(): Int? = nextPage
}
