/*
 * Describes one see-more entry parsed from JSON, keeping actionType and link as raw strings.
 * Priority is also a string, so ordering by it needs conversion first.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class SeeMoreResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("priority") val priority: String? = null
)
