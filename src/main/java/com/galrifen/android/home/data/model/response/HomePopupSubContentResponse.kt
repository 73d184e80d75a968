/*
 * Gson target for one popup content item: its file type, URL, pixel size, aspect ratio and action.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Width, height and aspect ratio are strings, so any numeric use needs parsing; the JSON key
 * action fills actionUrl.
 */
data class HomePopupSubContentResponse(
    @SerializedName("fileType") val fileType: String? = null,
    @SerializedName("fileUrl") val fileUrl: String? = null,
    @SerializedName("fileWidthPixels") val fileWidthPixels: String? = null,
    @SerializedName("fileHeightPixels") val fileHeightPixels: String? = null,
    @SerializedName("fileAspectRatio") val fileAspectRatio: String? = null,
    @SerializedName("action") val actionUrl: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
)
