/*
 * Describes a mission parsed by Gson, holding its current score and a nested list of tiers, each
 * decoded as ChallengeTierResponse.
 */
package com.galrifen.android.challenge.data.model.response.common

import com.google.gson.annotations.SerializedName

data class ChallengeMissionResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("scoreUnit")
    val scoreUnit: String? = null,

    @SerializedName("currentScore")
    val currentScore: Int? = null,

    @SerializedName("tiers")
    val tiers: List<ChallengeTierResponse>? = null,
)
