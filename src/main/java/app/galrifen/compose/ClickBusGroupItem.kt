/*
 * Filter click event that carries the tapped business group option, which may be null.
 */
package app.galrifen.compose

import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption

data class ClickBusGroupItem(internal val clickedBusGroupItem: StoreFilterBusinessGroupOption?) :
    FilterClickEvent()
