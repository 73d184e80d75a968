/*
 * Root of the green challenge payload, whose challenges nest missions, which in turn nest tiers.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an empty object parses to all nulls.
 */
data class GreenChallengeResponseModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("placeholderUrl")
    val placeholderUrl: String? = null,
    @SerializedName("challenges")
    val challenges: List<GreenChallengeItemResponseModel>? = null
)
