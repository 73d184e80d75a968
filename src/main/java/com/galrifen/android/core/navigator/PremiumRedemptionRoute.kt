/*
 * Serializable holder for one nullable id; a missing id decodes as an empty string.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PremiumRedemptionRoute(
    val id: String? = "",
)
