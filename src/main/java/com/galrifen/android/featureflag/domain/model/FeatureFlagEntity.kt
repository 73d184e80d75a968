/*
 * Carries the same key and is_enabled JSON fields as FeatureFlagModel, field for field.
 */
package com.galrifen.android.featureflag.domain.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
