package app.home.model

/**
 * The home oil price card: its image when open ([imageUrl]) and when folded ([collapsedImageUrl]),
 * the price lines ([items]: today, then tomorrow when it changes) and whether the same-price
 * period is on ([isActive]).
 */
data class OilPriceStateModel(
    val imageUrl: String?,
    val items: List<OilMessageEntity>,
    val collapsedImageUrl: String?,
    val isActive: Boolean,
)
