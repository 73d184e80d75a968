package bounds

import app.map.LatLngEntity

/** A map rectangle by its top-left and bottom-right corners. */
data class MapBounds(val topLeft: LatLngEntity, val bottomRight: LatLngEntity)
