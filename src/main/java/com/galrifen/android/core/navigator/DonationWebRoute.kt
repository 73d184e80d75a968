/*
 * Carries a nullable url string; when it is not supplied it falls back to an empty string.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class DonationWebRoute(
    val url: String? = ""
)
