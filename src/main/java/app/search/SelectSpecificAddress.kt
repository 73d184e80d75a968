/*
 * Event type carrying a chosen place and whether it is the source.
 */
package app.search

import app.place.PlaceInfo

data class SelectSpecificAddress(
    val isSourceAddress: Boolean,
    val placeInfo: PlaceInfo
) : SearchEvent()
