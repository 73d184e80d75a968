/*
 * Maps a challenge detail payload: its text, status, ISO date strings kept unparsed, HTML terms, a
 * reward and a mission list.
 */
package com.galrifen.android.challenge.data.model.response

import com.galrifen.android.challenge.data.model.response.common.ChallengeMissionResponse
import com.galrifen.android.challenge.data.model.response.common.ChallengeRewardResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin generates a no-argument constructor. Gson can use
 * it, which leaves any key missing from the JSON as null. Callers must therefore null-check each
 * field, including missions.
 */
data class ChallengeDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("imageUrl")
    val icon: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("desc")
    val description: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("startDate")
    val startIsoDateString: String? = null,
    @SerializedName("endDate")
    val endIsoDateString: String? = null,
    @SerializedName("statusTitle")
    val statusTitle: String? = null,
    @SerializedName("statusDescription")
    val statusDescription: String? = null,
    @SerializedName("termsAndConds")
    val termsAndConsHtmlText: String? = null,
    @SerializedName("reward")
    val rewardForChallengeLevel: ChallengeRewardResponse? = null,
    @SerializedName("missions")
    val missions: List<ChallengeMissionResponse>? = null
) {
}
