/*
 * Holds one optional page string, null by default, in a serializable value.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class AccountRoute(
    val page: String? = null
)
