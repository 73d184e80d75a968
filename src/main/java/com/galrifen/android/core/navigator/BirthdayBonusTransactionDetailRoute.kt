/*
 * Carries a nullable id whose default is an empty string rather than null.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class BirthdayBonusTransactionDetailRoute(
    val id: String? = ""
)
