/*
 * Gson shape of one promotion in a list: id, title, date range, thumbnail and banner addresses,
 * and its action with action type.
 */
package com.galrifen.android.promotion.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionResponseModel(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("actionType") val actionType: String?
)
