/*
 * Links a tier's score target to a nested reward; the JSON desc key fills the description
 * property, and missing keys leave fields null.
 */
package com.galrifen.android.challenge.data.model.response.common

import com.google.gson.annotations.SerializedName

data class ChallengeTierResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("desc")
    val description: String? = null,

    @SerializedName("scoreTarget")
    val scoreTarget: Int? = null,

    @SerializedName("reward")
    val reward: ChallengeRewardResponse? = null,
)
