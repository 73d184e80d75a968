/*
 * Gson target for a highlight banner: id, title, image URL and an action string whose meaning
 * depends on actionType, each defaulting to null.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HighlightBannerResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("bannerUrl") val bannerUrl: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("action") val action: String? = null
)
