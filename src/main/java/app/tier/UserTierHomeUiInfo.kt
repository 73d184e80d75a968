/*
 * Combines the greeting and progress parts of the home tier display.
 */
package app.tier

data class UserTierHomeUiInfo(
    val greetingUiInfo: UserTierHomeGreetingUiInfo,
    val progressUiInfo: UserTierHomeProgressUiInfo
)
