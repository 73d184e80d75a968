package app.bottomsheet

/**
 * Pixel insets of the area in which the map is displayed.
 */
data class SetMapDisplayArea(
    val topPx: Int? = null,
    val bottomPx: Int? = null,
    val leftPx: Int?,
    val rightPx: Int?,
) : LandingEvent()
