/*
 * Serializable navigation argument with a nullable id that defaults to null and two nullable flags
 * that default to false.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class OilStationRoute(
    val id: String? = null,
    val filterCarCare: Boolean? = false,
    val filterInthanin: Boolean? = false
)
