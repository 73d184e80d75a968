/*
 * Serializable navigation route carrying an optional id, empty string by default.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetailRoute(val id: String? = "")
