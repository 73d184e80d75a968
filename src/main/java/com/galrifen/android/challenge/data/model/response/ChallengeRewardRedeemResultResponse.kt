package com.galrifen.android.challenge.data.model.response

import id.b_2

/**
 * Every field is nullable with a null default, so callers must handle absent values.
 */
data class ChallengeRewardRedeemResultResponse(
    @b_2("transactionId")
    val transactionId: String? = null,

    @b_2("imageUrl")
    val imageUrl: String? = null,

    @b_2("rewardType")
    val rewardType: String? = null,

    @b_2("providerRewardId")
    val providerRewardId: String? = null,

    @b_2("name")
    val name: String? = null,
)
