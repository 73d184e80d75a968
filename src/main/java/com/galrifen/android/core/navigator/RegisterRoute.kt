/*
 * Serializable holder for fromScreen; an omitted field decodes as empty, but an explicit null
 * stays null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRoute(
    val fromScreen: String? = ""
)
