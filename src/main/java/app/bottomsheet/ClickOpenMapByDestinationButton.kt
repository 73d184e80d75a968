/*
 * A ResultObserver value carrying one LatLngEntity, compared by that coordinate.
 */
package app.bottomsheet

import app.map.LatLngEntity

data class ClickOpenMapByDestinationButton(val latLngEntity: LatLngEntity) : ResultObserver()
