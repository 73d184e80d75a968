package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO หนึ่งหมวด (`storeCategoryId` / `storeCategoryAllWordingTH` / `storeCategoryAllWordingEN`).
 */
data class StoreFilterStoreCategoryOrderResponseModel(
    @SerializedName("storeCategoryId") val storeCategoryId: String? = null,
    @SerializedName("storeCategoryAllWordingTH") val masterFlagLabelTh: String? = null,
    @SerializedName("storeCategoryAllWordingEN") val masterFlagLabelEn: String? = null,
)
