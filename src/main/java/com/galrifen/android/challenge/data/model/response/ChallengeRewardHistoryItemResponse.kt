package com.galrifen.android.challenge.data.model.response

import id.b_2

/**
 * Every field defaults to null, so a missing key leaves null; redeemDate stays an unparsed string
 * here.
 */
data class ChallengeRewardHistoryItemResponse(
    @b_2("transactionId")
    val transactionId: String? = null,

    @b_2("redeemDate")
    val redeemIsoDateTimeString: String? = null,

    @b_2("rewardId")
    val rewardId: String? = null,

    @b_2("imageUrl")
    val imageUrl: String? = null,

    @b_2("rewardType")
    val rewardType: String? = null,

    @b_2("providerRewardId")
    val providerRewardId: String? = null,

    @b_2("redeemKey")
    val redeemKey: String? = null,

    @b_2("name")
    val name: String? = null,
)
