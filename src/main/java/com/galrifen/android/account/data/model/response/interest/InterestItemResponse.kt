/*
 * Gson maps each JSON object in an interest group's items list onto this class by key name.
 */
package com.galrifen.android.account.data.model.response.interest

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON reads as null.
 */
data class InterestItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("order") val order: Int? = null
)
