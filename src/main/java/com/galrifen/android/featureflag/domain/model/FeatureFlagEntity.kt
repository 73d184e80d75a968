package com.galrifen.android.featureflag.domain.model

import id.SerializedName

/**
 * Mirrors FeatureFlagModel field for field, including its SerializedName keys.
 */
data class FeatureFlagEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
