package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO กลุ่มธุรกิจหนึ่งแถว พร้อมหมวดร้านค้าใน **`storeCategories`**.
 */
data class StoreFilterBusinessGroupOrderResponseModel(
    @SerializedName("businessGroupId") val businessGroupId: String? = null,
    @SerializedName("businessGroupAllWordingTH") val masterFlagLabelTh: String? = null,
    @SerializedName("businessGroupAllWordingEN") val masterFlagLabelEn: String? = null,
    @SerializedName("storeCategories")
    val storeCategories: List<StoreFilterStoreCategoryOrderResponseModel>? = null,
    @SerializedName("icon") val iconUrl: String? = null,
)
