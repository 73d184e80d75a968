/*
 * Gson model of a tier: name, progress as text, image, banner and icon URLs, the same for the next
 * tier, and a list of next privilege tiers.
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Has an optional nested sub-banner and, like TierBannerResponse, an action read from JSON key
 * "link" with its actionType.
 */
data class TierResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("progress")
    val progress: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("bannerUrl")
    val bannerUrl: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("subBanner")
    val subBanner: TierBannerResponse? = null,
    @SerializedName("nextTier")
    val nextTier: String?,
    @SerializedName("nextTierLabel")
    val nextTierLabel: String?,
    @SerializedName("nextTierImageUrl")
    val nextTierImageUrl: String?,
    @SerializedName("nextTierBannerUrl")
    val nextTierBannerUrl: String?,
    @SerializedName("nextPrivilegeTiers")
    val nextPrivilegeTiers: List<String>?,
    @SerializedName("link")
    val action: String? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
)
