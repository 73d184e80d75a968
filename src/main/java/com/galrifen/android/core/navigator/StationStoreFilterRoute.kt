/*
 * Serializable holder for one nullable flag that is true unless set.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class StationStoreFilterRoute(
    val isFromStationMap: Boolean? = true
)
