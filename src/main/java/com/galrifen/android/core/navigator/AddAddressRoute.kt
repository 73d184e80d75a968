/*
 * Carries one optional data string, which stays null unless a caller supplies one.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class AddAddressRoute(
    val data: String? = null
)
