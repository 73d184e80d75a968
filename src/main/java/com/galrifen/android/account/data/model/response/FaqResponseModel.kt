/*
 * Gson maps a FAQ JSON object onto these classes: a slug and title over a list of titled details,
 * where any absent key stays null.
 */
package com.galrifen.android.account.data.model.response

import com.google.gson.annotations.SerializedName

data class FaqResponseModel(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("contents") val contents: List<FaqContentsResponseModel>? = null
){
    data class FaqContentsResponseModel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("detail") val detail: String? = null
    )
}
