/*
 * Carries the points balance parsed from JSON, or null when the key is absent.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

data class MyPointResponse(
    @field:SerializedName("points") val points: Double? = null
)
