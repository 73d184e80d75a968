package app.place

/** A place suggestion of the address search: its place id, name and address line. */
data class PlaceInfo(val placeId: String, val name: String, val address: String)
