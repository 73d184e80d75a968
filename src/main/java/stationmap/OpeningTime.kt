/*
 * Opening status and hours as strings, with a separate round-the-clock flag.
 */
package stationmap

data class OpeningTime (
    val isOpen: Boolean,
    val openTime :String,
    val closeTime :String,
    val is24Hour :Boolean
)
