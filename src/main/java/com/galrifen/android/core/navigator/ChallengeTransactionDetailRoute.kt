/*
 * Pairs an optional transaction id, null by default, with a boolean flag that defaults to false.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeTransactionDetailRoute(
    val transactionId: String? = null,
    val isOpenFromRewardHistory: Boolean = false
)
