/*
 * Pairs a page of history items with a nullable next page number.
 */
package app.challenge2

data class ChallengeRewardHistoryWrapper(
    val items: ArrayList<ChallengeRewardHistoryItem>,
    val nextPage: Int?,
)
