/*
 * Reads the "nextPage" and "currentCount" meta integers; either stays null when the JSON omits it.
 */
package com.galrifen.android.core.data.api

import com.google.gson.annotations.SerializedName

data class MetaDataModel(
    @SerializedName("nextPage")
    val nextPage: Int? = null,
    @SerializedName("currentCount")
    val currentCount: Int? = null
)
