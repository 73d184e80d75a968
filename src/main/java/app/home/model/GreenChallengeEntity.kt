/*
 * Groups a name and placeholder image with an untyped, nullable challenges list.
 */
package app.home.model

data class GreenChallengeEntity(
    val name: String?,
    val placeholderUrl: String?,
    val challenges: ArrayList<*>?
)
