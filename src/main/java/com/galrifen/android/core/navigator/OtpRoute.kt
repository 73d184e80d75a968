/*
 * Serializable navigation argument holding a nullable data string that defaults to empty.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class OtpRoute(
    val data: String? = "",
)
