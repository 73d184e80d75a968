package com.galrifen.android.challenge.data.model.response.common

import id.b_2

/**
 * scoreTarget and reward may be null; the "desc" key fills description.
 */
data class ChallengeTierResponse(
    @b_2("id")
    val id: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("desc")
    val description: String? = null,

    @b_2("scoreTarget")
    val scoreTarget: Int? = null,

    @b_2("reward")
    val reward: ChallengeRewardResponse? = null,
)
