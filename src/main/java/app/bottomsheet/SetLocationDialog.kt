/*
 * Landing event that carries a location dialog state as its only value.
 */
package app.bottomsheet

data class SetLocationDialog(
    val state: LocationDialogState,
) : LandingEvent()
