package stationmap

/** The store entity's service icons and fleet card pictures ([item]) and the station's photos ([image]). */
data class ItemListHolder(
    val item: List<String>,
    val image: List<String>,
)
