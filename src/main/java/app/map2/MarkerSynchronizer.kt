/*
 * Brings a HuaweiMap's markers in line with a list of MarkerEntity specs, keyed by markerId in the
 * shared existingMarkers map. Markers whose id is absent from the specs are removed first. Each
 * spec then either updates its marker, using the marker's MarkerEntity tag as the last applied
 * state, or adds a new tagged marker. Icon pairs hold the normal descriptor first and the selected
 * one second.
 */
package app.map2

import app.map.MarkerEntity
import app.ui3.toLatLng
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class MarkerSynchronizer(
    private val markerSpecs: List<MarkerEntity>,
    private val existingMarkers: MutableMap<String, Marker>,
    private val onComplete: () -> Unit,
    private val icons: Map<String, Pair<BitmapDescriptor, BitmapDescriptor>>,
    private val map: HuaweiMap
) {
    operator fun invoke() {
        // Copies the specs so both passes work over one fixed list.
        val specsSnapshot = markerSpecs.toList()

        // Filtering yields a separate map, so removing from existingMarkers in the next loop does
        // not disturb this iteration.
        val markersToRemove = existingMarkers.filterKeys { key ->
            specsSnapshot.none { it.markerId == key }
        }

        markersToRemove.forEach { (key, marker) ->
            marker.remove()
            existingMarkers.remove(key)
        }

        specsSnapshot.forEach { entity ->
            val iconSource = entity.iconSource
            val isSelected = entity.selected
            val markerId = entity.markerId
            val latLng = entity.latLng

            // A null iconSource or an uncached key leaves icon null, which means the default
            // marker.
            val icon = icons[iconSource?.getCacheKey()]

            // Update the existing tagged marker; if it is missing or untagged, add a new one.
            runCatching {
                val existingMarker = requireNotNull(existingMarkers[markerId])
                val existingEntity = requireNotNull(existingMarker.getTag() as? MarkerEntity)

                if (existingMarker.position != latLng.toLatLng()) {
                    existingMarker.position = latLng.toLatLng()
                }

                // The icon is reset only when the cache key or selection differs from the tag; for
                // example, the same key with selected going from true to false sets icon.first.
                val iconChanged = existingEntity.iconSource?.getCacheKey() !=
                        entity.iconSource?.getCacheKey()
                val selectionChanged = existingEntity.selected != isSelected

                if (iconChanged || selectionChanged) {
                    existingMarker.setIcon(
                        if (icon != null) {
                            if (isSelected) icon.second else icon.first
                        } else {
                            BitmapDescriptorFactory.defaultMarker()
                        }
                    )
                }

                // The new tag becomes the baseline for the next run's change checks.
                existingMarker.setTag(entity)
            }.getOrElse {
                val markerOptions = if (icon != null) {
                    val iconDescriptor = if (isSelected) icon.second else icon.first

                    MarkerOptions()
                        .position(latLng.toLatLng())
                        .icon(iconDescriptor)
                } else {
                    MarkerOptions().position(latLng.toLatLng())
                }

                val newMarker = map.addMarker(markerOptions)

                newMarker.setTag(entity)
                existingMarkers[markerId] = newMarker
            }
        }

        onComplete()
    }
}
