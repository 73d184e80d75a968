/*
 * Click event naming the category whose master flag is toggled.
 */
package app.galrifen.compose

data class ToggleMasterFlagByCategoryId(
    val categoryId: String,
) : FilterClickEvent()
