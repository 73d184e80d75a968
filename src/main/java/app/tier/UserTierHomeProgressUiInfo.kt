/*
 * Holds home tier progress display data: a more-info label, icons, and optional current and
 * premium progress entries.
 */
package app.tier

data class UserTierHomeProgressUiInfo(
    val moreInfoLabel: String,
    val infoIconUrl: ImageUrl,
    val popupImageUrl: ImageUrl,
    val currentTierProgressInfo: HomeDataContinuation?,
    val premiumTierProgressInfo: HomeDataContinuation?
) {
    /**
     * Keeps every other field and replaces only currentTierProgressInfo with info, so passing null
     * clears it.
     */
    fun withCurrentTierProgressInfo(info: HomeDataContinuation?) = UserTierHomeProgressUiInfo(
        moreInfoLabel = moreInfoLabel,
        infoIconUrl = infoIconUrl,
        popupImageUrl = popupImageUrl,
        currentTierProgressInfo = info,
        premiumTierProgressInfo = premiumTierProgressInfo,
    )
}
