/*
 * Promotion section for a station detail: image, title, link and optional navigation action.
 */
package stationmap

import com.galrifen.android.core.navigator.NavigateType

data class StationMapDetailPromotionEntity(
    val imageUrl: String,
    val title: String,
    val actionType: NavigateType?,
    val link: String,
) : OpenStationDetailEvent
