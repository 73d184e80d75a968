/*
 * Pairs an optional id, null by default, with a boolean flag defaulting to false.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeRoute(
    val id: String? = null,
    val isRedirectToRewardHistory: Boolean = false
)
