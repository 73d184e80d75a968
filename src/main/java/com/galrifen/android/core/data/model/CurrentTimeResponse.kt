/*
 * Maps the JSON "currentTime" field, kept as an unparsed string.
 */
package com.galrifen.android.core.data.model

import com.google.gson.annotations.SerializedName

data class CurrentTimeResponse(
    @SerializedName("currentTime")
    val currentTime: String
)
