package app.home.model

/**
 * One score tier of a green challenge mission (HomeRepositoryImpl builds it from the response's
 * tier; OilPriceDiffCalculator reads scoreTarget to place the tier marks).
 */
data class GreenChallengeTier(
    val id: String?,
    @JvmField val scoreTarget: Int
)
