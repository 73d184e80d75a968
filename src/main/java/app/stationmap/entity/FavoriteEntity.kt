package app.stationmap.entity

/** An entry of the favourite stations list. */
interface FavoriteEntity {
    val stationId: String
}

/** The favourite list's single placeholder entry when the member has no favourites. */
object EmptyFavoriteEntity : FavoriteEntity {
    override val stationId: String = ""
}
