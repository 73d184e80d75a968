/*
 * One donation entry with a name, an image URL and an optional action.
 */
package app.rewards

data class DonationListEntity(
    val name: String,
    val imageUrl: String,
    val action: String?,
)
