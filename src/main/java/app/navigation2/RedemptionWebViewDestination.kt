package app.navigation2

/** The web page on which some campaigns are redeemed (RedemptionWebViewRoute). */
data object RedemptionWebViewDestination : Destination("member-reward/redemption-web-view", 15)
