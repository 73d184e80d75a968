/*
 * Pairs a page of challenge list items with a nullable next page.
 */
package app.challenge2

data class ChallengeWrapperEntity(
    val items: List<ChallengeListItemEntity>,
    val nextPage: Int?,
)
