package com.galrifen.android.redemption.data.model.response

import id.JsonKey

/**
 * Points is nullable and defaults to null, so callers must handle it being missing.
 */
data class MyPointResponse(
    @field:JsonKey("points") val points: Double? = null
)
