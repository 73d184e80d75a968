/*
 * Serializable holder for one nullable string argument that is null when omitted.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class EditMainAddressRoute(
    val data: String? = null
)
