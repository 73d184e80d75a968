/*
 * Describes a reward parsed by Gson and nested inside each tier; the quota and limit counts are
 * nullable Int, so a missing key gives null rather than zero.
 */
package com.galrifen.android.challenge.data.model.response.common

import com.google.gson.annotations.SerializedName

/**
 * redeemStatus stays a raw String and is not mapped to fixed values.
 */
data class ChallengeRewardResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("rewardType")
    val rewardType: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("quotaRedeemCount")
    val quotaRedeemCount: Int? = null,

    @SerializedName("remainingQuota")
    val remainingQuota: Int? = null,

    @SerializedName("limitPerUser")
    val limitPerUser: Int? = null,

    @SerializedName("redeemStatus")
    val redeemStatus: String? = null,
)
