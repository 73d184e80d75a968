/*
 * Maps one challenge entry in a list payload, which carries only summary fields.
 */
package com.galrifen.android.challenge.data.model.response

import com.galrifen.android.challenge.data.model.response.common.ChallengeMissionResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike the detail response, this holds a single mission object, not a list. All fields default
 * to null when absent.
 */
data class ChallengeListResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("mission")
    val mission: ChallengeMissionResponse? = null
) {
}
