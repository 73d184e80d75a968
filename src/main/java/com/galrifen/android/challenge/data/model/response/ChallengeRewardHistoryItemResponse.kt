/*
 * Holds one reward redemption history entry parsed by Gson; every field is nullable with a null
 * default, so a missing JSON key leaves that field null.
 */
package com.galrifen.android.challenge.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The redeemDate value is kept as an unparsed String under a different property name.
 */
data class ChallengeRewardHistoryItemResponse(
    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("redeemDate")
    val redeemIsoDateTimeString: String? = null,

    @SerializedName("rewardId")
    val rewardId: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("rewardType")
    val rewardType: String? = null,

    @SerializedName("providerRewardId")
    val providerRewardId: String? = null,

    @SerializedName("redeemKey")
    val redeemKey: String? = null,

    @SerializedName("name")
    val name: String? = null,
)
