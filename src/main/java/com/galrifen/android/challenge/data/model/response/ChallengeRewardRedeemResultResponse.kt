/*
 * Carries the Gson-parsed result of one reward redemption, using a subset of the history entry's
 * keys, each of which is null when absent.
 */
package com.galrifen.android.challenge.data.model.response

import com.google.gson.annotations.SerializedName

data class ChallengeRewardRedeemResultResponse(
    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("rewardType")
    val rewardType: String? = null,

    @SerializedName("providerRewardId")
    val providerRewardId: String? = null,

    @SerializedName("name")
    val name: String? = null,
)
