/*
 * Gson model of the current tier's label and tag image URL, plus a more-info label and icon URL;
 * absent JSON keys stay null.
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class TierHomeUiInfoResponse(
    @SerializedName("currentTierLabel")
    val currentTierLabel: String? = null,
    @SerializedName("currentTierTagUrl")
    val currentTierTagUrl: String? = null,
    @SerializedName("moreInfoLabel")
    val moreInfoLabel: String? = null,
    @SerializedName("infoIconUrl")
    val infoIconUrl: String? = null,
)
