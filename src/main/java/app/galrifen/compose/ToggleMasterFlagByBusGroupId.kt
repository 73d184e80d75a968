/*
 * Click event naming the business group whose master flag is toggled.
 */
package app.galrifen.compose

data class ToggleMasterFlagByBusGroupId(
    val busGroupId: String,
) : FilterClickEvent()
