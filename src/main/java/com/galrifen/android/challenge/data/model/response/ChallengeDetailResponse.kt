package com.galrifen.android.challenge.data.model.response

import com.galrifen.android.challenge.data.model.response.common.ChallengeMissionResponse
import com.galrifen.android.challenge.data.model.response.common.ChallengeRewardResponse
import id.b_2

/**
 * Every field is nullable with a null default, so callers must handle null for each one, including
 * missions and reward. Start and end dates stay as strings and are not parsed here.
 */
data class ChallengeDetailResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("imageUrl")
    val icon: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("desc")
    val description: String? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("startDate")
    val startIsoDateString: String? = null,
    @b_2("endDate")
    val endIsoDateString: String? = null,
    @b_2("statusTitle")
    val statusTitle: String? = null,
    @b_2("statusDescription")
    val statusDescription: String? = null,
    @b_2("termsAndConds")
    val termsAndConsHtmlText: String? = null,
    @b_2("reward")
    val rewardForChallengeLevel: ChallengeRewardResponse? = null,
    @b_2("missions")
    val missions: List<ChallengeMissionResponse>? = null
) {
}
