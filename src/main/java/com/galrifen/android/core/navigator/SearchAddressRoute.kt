/*
 * Serializable pair of nullable flags, both true unless the caller or decoded input supplies them.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class SearchAddressRoute(
    val isFromSourceAddress: Boolean? = true,
    val enableCurrentLocation: Boolean? = true
)
