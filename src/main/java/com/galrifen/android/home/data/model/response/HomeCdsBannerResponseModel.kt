/*
 * Gson target for one banner item holding an id, a title, two separate URLs (imageUrl and
 * bannerUrl) and an action paired with its actionType.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeCdsBannerResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("bannerUrl") val bannerUrl: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("actionType") val actionType: String? = null
)
