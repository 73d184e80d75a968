package app.redemption3

/**
 * Wrapper for CouponListItem to implement TransactionPage
 */
data class CouponListItemsWrapper(
    @JvmField val items: ArrayList<RedeemItem>,
    val nextPage: Int?
) : TransactionPage(items) {
    override fun getItems(): List<RedeemItem> = items
    override fun getTotalCount(): Int? = nextPage
}
