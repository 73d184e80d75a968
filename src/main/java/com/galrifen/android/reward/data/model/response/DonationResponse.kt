/*
 * Gson model pairing a see-more URL with a list of DonationListResponse items, both nullable.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

data class DonationResponse(
    @SerializedName("seeMoreUrl")
    val seeMoreUrl: String? = null,
    @SerializedName("items")
    val items: List<DonationListResponse>? = null
)
