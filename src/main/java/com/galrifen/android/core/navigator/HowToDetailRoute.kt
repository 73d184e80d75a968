/*
 * Serializable holder for one nullable string argument that is null when omitted.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class HowToDetailRoute(
    val data: String? = null
)
