/*
 * Filter click event that carries the store info of a tapped store entry.
 */
package app.galrifen.compose

import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo

data class ClickStoreItem(internal val storeInfo: FilterStoreInfo) : FilterClickEvent()
