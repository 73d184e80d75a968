/*
 * Gson target for a home banner's message, file URL, action type and link; every property is
 * nullable and defaults to null.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeBannerResponseModel(
    @SerializedName("message") val message: String? = null,
    @SerializedName("fileUrl") val fileUrl: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("link") val link: String? = null
)
