package com.galrifen.android.core.data.model

import id.b_2

/**
 * Unlike the other models, currentTime is non-null and has no default.
 */
data class CurrentTimeResponse(
    @b_2("currentTime")
    val currentTime: String
)
