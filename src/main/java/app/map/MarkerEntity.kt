/*
 * Describes one map marker: identity, text, position, an optional icon and whether it is selected.
 */
package app.map

import com.galrifen.android.map.domain.model.MarkerIcon

data class MarkerEntity(
    val id: String,
    val title: String,
    val description: String? = null,
    val latLngEntity: LatLngEntity,
    val iconSource: MarkerIcon?,
    val isMarkerSelected: Boolean = false
)
