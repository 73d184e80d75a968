/*
 * Holds one interest item's id, slug, title, optional icon URL and selected flag.
 */
package account.interest

data class PartnerInterestItemEntity(
    val id: String,
    val slug: String,
    val title: String,
    val iconUrl: String?,
    val selected: Boolean
)
