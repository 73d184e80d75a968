/*
 * Carries a nullable id defaulting to an empty string, serializable through kotlinx.serialization.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDetailRoute(
    val id: String? = ""
)
