package app.galrifen.compose

/** A tap or choice on the store filter page (a store, a business group, a category, a master flag). */
sealed class FilterClickEvent
