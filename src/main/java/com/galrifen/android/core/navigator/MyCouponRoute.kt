/*
 * Serializable holder of a nullable id defaulting to an empty string and an integer defaulting to
 * zero.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class MyCouponRoute(
    val id: String? = "",
    val tab: Int = 0
)
