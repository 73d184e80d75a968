/*
 * Serializable holder for one nullable flag that defaults to false, not null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteStationRoute(
    val isFromMapPage: Boolean? = false
)
