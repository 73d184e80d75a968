package app.redemption3

/**
 * Wrapper for campaign list items to implement TransactionPage
 */
data class CampaignListItemsWrapper(
    @JvmField val items: ArrayList<RedeemItem>,
    val nextPage: Int?,
    val count: Int?
) : TransactionPage(items) {
    override fun getItems(): List<RedeemItem> = items
    override fun getTotalCount(): Int? = nextPage
}
