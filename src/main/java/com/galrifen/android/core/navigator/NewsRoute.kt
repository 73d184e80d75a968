/*
 * Serializable navigation argument holding a nullable id that defaults to an empty string.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class NewsRoute(
    val id: String? = ""
)
