/*
 * Gson maps the JSON fields key and is_enabled onto one flag.
 */
package com.galrifen.android.featureflag.data.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagModel(
    @SerializedName("key")
    val key: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
