package com.galrifen.android.account.data.model.response.banner

import com.google.gson.annotations.SerializedName

/**
 * A CMS banner of BannerApi's answer; every field may be absent (BannerRepositoryImpl fills the
 * text fields with empty strings).
 */
data class CmsBannerResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("fileType") val fileType: String? = null,
    @SerializedName("fileUrl") val fileUrl: String? = null,
    @SerializedName("fileHeightPixels") val fileHeightPixels: Int? = null,
    @SerializedName("fileWidthPixels") val fileWidthPixels: Int? = null,
    @SerializedName("fileAspectRatio") val fileAspectRatio: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("link") val link: String? = null
)
