/*
 * Carries one nullable string field, null by default, as a serializable value.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeAddressRoute(
    val serializedRewardUiInfo: String? = null
)
