package com.galrifen.android.challenge.data.model.response.common

import id.b_2

/**
 * Quota counts are nullable Ints with no range check, so null, zero or negative values pass
 * through unchanged.
 */
data class ChallengeRewardResponse(
    @b_2("id")
    val id: String? = null,

    @b_2("imageUrl")
    val imageUrl: String? = null,

    @b_2("rewardType")
    val rewardType: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("desc")
    val desc: String? = null,

    @b_2("quotaRedeemCount")
    val quotaRedeemCount: Int? = null,

    @b_2("remainingQuota")
    val remainingQuota: Int? = null,

    @b_2("limitPerUser")
    val limitPerUser: Int? = null,

    @b_2("redeemStatus")
    val redeemStatus: String? = null,
)
