/*
 * Tier details nested in GreenPointResponseModel.tier: the current tier's name, label, progress
 * and images, the matching set for the next tier, and a list of nextPrivilegeTiers strings.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing JSON field leaves it null; progress
 * is the only number.
 */
data class GreenPointTierResponseModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("progress")
    val progress: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("bannerUrl")
    val bannerUrl: String? = null,
    @SerializedName("nextTier")
    val nextTier: String? = null,
    @SerializedName("nextTierLabel")
    val nextTierLabel: String? = null,
    @SerializedName("nextTierImageUrl")
    val nextTierImageUrl: String? = null,
    @SerializedName("nextTierBannerUrl")
    val nextTierBannerUrl: String? = null,
    @SerializedName("nextPrivilegeTiers")
    val nextPrivilegeTiers: List<String>? = null
)
