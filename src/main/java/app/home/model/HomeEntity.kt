/*
 * Aggregates profile, greeting, offer banner, points and menu sections; any of them may be null.
 */
package app.home.model

import app.tier.UserProfileEntity

data class HomeEntity(
    val profile: UserProfileEntity?,
    val greetingMessage: GreetingMessageEntity?,
    val offerBanner: OfferBannerEntity?,
    val greenMilesPoint: GreenPointEntity?,
    val homeMenu: HomeMenuEntity?,
)
