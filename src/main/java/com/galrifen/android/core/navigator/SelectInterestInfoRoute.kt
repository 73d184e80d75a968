/*
 * Serializable holder for one nullable string, which becomes empty when the field is not supplied.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class SelectInterestInfoRoute(
    val data: String? = ""
)
