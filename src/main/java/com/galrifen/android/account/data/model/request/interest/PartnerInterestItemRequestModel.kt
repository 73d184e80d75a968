/*
 * Describes one partner entry with the same id, slug, title and optional iconUrl shape as
 * InterestItemRequestModel.
 */
package com.galrifen.android.account.data.model.request.interest

import com.google.gson.annotations.SerializedName

data class PartnerInterestItemRequestModel(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("iconUrl") val iconUrl: String? = null,
)
