/*
 * Serializable navigation argument holding a nullable id and a categoryAnalyticJson string that
 * defaults to null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PremiumAddressRoute(
    val id: String? = "",
    val categoryAnalyticJson: String? = null
)
