/*
 * Serializable holder for one optional string that is empty when the field is absent.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class RegisterInterestInfoRoute(
    val data: String? = ""
)
