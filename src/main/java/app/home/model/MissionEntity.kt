/*
 * Mission progress: required current score, optional score unit and untyped tiers list.
 */
package app.home.model

data class MissionEntity(
    val scoreUnit: String?,
    val currentScore: Int,
    val tiers: ArrayList<*>?
)
