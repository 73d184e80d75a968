/*
 * Challenge record with all fields nullable; missions elements are untyped and need casting.
 */
package app.home.model

data class ChallengeEntity(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val status: String?,
    val missions: ArrayList<*>?
)
