/*
 * Holds a nullable id string that defaults to empty and is serializable through
 * kotlinx.serialization.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class CouponRedemptionRoute(
    val id: String? = ""
)
