/*
 * A HomeEvent holding one image URL; as a data class, two instances are equal when their imageUrl
 * values match.
 */
package app.callbacks

data class OpenTierInfoDialog(val imageUrl: String) : HomeEvent()
