/*
 * Gson maps one privilege entry from a JSON response onto this class, and every field is a
 * nullable String.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null, and pointPerUnit stays text that callers must parse.
 */
data class HomePrivilegeResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pointPerUnit")
    val pointPerUnit: String? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
    @SerializedName("fullImageUrl")
    val fullImageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
)
