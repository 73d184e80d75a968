/*
 * Gson model of a sub-banner: image URL, action type, and the action target read from JSON key
 * "link".
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class TierBannerResponse(
    @SerializedName("bannerUrl")
    val bannerUrl: String? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("link")
    val action: String? = null
)
