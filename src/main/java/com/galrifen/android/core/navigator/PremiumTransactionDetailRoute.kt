/*
 * Serializable holder for one nullable id, defaulting to empty when absent.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PremiumTransactionDetailRoute(
    val id: String? = "",
)
