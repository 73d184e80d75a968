/*
 * Serializable holder for one nullable data string, defaulting to empty when absent.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class RegisterFormRoute(
    val data: String? = "",
)
