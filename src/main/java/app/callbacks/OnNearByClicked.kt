package app.callbacks

/**
 * User clicked on nearby
 */
data class OnNearByClicked(val sor: String) : HomeEvent()
