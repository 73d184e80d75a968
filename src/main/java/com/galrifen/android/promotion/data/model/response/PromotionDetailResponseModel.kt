/*
 * Gson shape of a promotion's detail page: texts, date range, button label, action with its type,
 * and promotion types.
 */
package com.galrifen.android.promotion.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * urlList arrives as a single string, while promotionType is a list of strings.
 */
data class PromotionDetailResponseModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("urlList") val urlList: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("actionType") val actionType: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("promotionType") val promotionType: List<String>?
)
