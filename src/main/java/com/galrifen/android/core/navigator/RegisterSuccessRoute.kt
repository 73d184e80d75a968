/*
 * Serializable holder for one string that defaults to empty, though null is still allowed.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class RegisterSuccessRoute(
    val data: String? = ""
)
