/*
 * One mission of a challenge, with its score unit, current score and a list of tiers that each
 * carry a scoreTarget.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class GreenChallengeMissionResponseModel(
    @SerializedName("scoreUnit")
    val scoreUnit: String? = null,
    @SerializedName("currentScore")
    val currentScore: Int? = null,
    @SerializedName("tiers")
    val tiers: List<GreenChallengeTierResponseModel>? = null,
)
