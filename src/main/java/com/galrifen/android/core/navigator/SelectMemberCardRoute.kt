/*
 * Serializable wrapper around one optional string whose default is empty rather than null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class SelectMemberCardRoute(
    val data: String? = ""
)
