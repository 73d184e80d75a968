package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

/**
 * Serializable holder whose one nullable flag defaults to null, so absent differs from false.
 */
@Serializable
data class MemberRewardRoute(
    val jumpToReward: Boolean? = null
)
