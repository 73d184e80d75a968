/*
 * Serializable holder of a nullable id defaulting to an empty string, plus a non-null flag.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class MyCouponDetailRoute(
    val id: String? = "",
    val isOpenFromRewardHistory: Boolean = false
)
