/*
 * Carries a nullable id that is empty by default, so construction without arguments works.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class CouponDetailRoute(
    val id: String? = ""
)
