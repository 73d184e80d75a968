/*
 * Serializable pair of optional ids that default to null, unlike the empty-string defaults
 * elsewhere.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class StationAreaFilterRoute(
    val provinceId: String? = null,
    val districtId: String? = null
)
