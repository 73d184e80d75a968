package com.galrifen.android.challenge.data.model.response

import com.galrifen.android.challenge.data.model.response.common.ChallengeMissionResponse
import id.b_2

/**
 * Every field may be null, and this holds a single mission rather than a list.
 */
data class ChallengeListResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("startDate")
    val startDate: String? = null,
    @b_2("endDate")
    val endDate: String? = null,
    @b_2("mission")
    val mission: ChallengeMissionResponse? = null
) {
}
