/*
 * Describes one interest entry by id, slug and title for Gson, with iconUrl optional and null when
 * not given.
 */
package com.galrifen.android.account.data.model.request.interest

import com.google.gson.annotations.SerializedName

data class InterestItemRequestModel(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("iconUrl") val iconUrl: String? = null
)
