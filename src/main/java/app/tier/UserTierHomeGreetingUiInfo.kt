/*
 * Pairs the current tier label with its tag image for home greeting.
 */
package app.tier

data class UserTierHomeGreetingUiInfo(
    val currentTierLabel: String,
    val currentTierTagUrl: ImageUrl
)
