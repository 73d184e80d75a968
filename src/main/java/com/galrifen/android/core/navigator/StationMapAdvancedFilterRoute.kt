/*
 * Serializable holder for one nullable flag that is false unless set.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class StationMapAdvancedFilterRoute(
    val isFromTripPlannerPage: Boolean? = false
)
