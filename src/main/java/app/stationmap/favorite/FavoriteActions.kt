package app.stationmap.favorite

/** An action of the favourites page, handled by FavoriteViewModel.onAction. */
abstract class PromotionUpdate

/** Remove the station from the member's favourites. */
data class RemoveFavorite(val stationId: String) : PromotionUpdate()

/** Load the favourites again. */
object RefreshFavorites : PromotionUpdate()

/** Pick a location (null clears the pick). */
data class SelectLocation(val location: String?) : PromotionUpdate()

object ClearError : PromotionUpdate()

object Back : PromotionUpdate()

/** Leave for the station map when the page was opened from the account page. */
object NavigateAccount : PromotionUpdate()
