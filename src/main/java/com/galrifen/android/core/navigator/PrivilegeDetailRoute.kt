/*
 * Serializable holder for an id, which defaults to empty, and a categoryAnalyticJson string, which
 * defaults to null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeDetailRoute(
    val id: String? = "",
    val categoryAnalyticJson: String? = null,
)
