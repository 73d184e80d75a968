/*
 * Serializable holder for one nullable id; an explicit null stays null after decoding.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeRedemptionRoute(
    val id: String? = "",
)
