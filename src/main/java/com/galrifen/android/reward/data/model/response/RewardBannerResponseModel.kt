/*
 * Holds one reward banner, parsed by Gson.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a banner without a URL.
 */
data class RewardBannerResponseModel(
    @SerializedName("bannerUrl")
    val bannerUrl: String? = null,

    @SerializedName("id")
    val id: String? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
)
