/*
 * Serializable navigation route carrying one optional string, empty by default.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeMemberRoute(
    val data: String? = ""
)
