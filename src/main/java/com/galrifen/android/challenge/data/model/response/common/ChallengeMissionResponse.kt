package com.galrifen.android.challenge.data.model.response.common

import id.b_2

/**
 * currentScore and tiers may be null; tier order is not enforced here.
 */
data class ChallengeMissionResponse(
    @b_2("id")
    val id: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("scoreUnit")
    val scoreUnit: String? = null,

    @b_2("currentScore")
    val currentScore: Int? = null,

    @b_2("tiers")
    val tiers: List<ChallengeTierResponse>? = null,
)
