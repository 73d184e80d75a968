/*
 * Gson model of one donation entry: its name, action, full image URL and thumbnail URL, each null
 * when absent.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

data class DonationListResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("fullImageUrl")
    val fullImageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null
)
