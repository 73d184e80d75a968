package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO หมวดย่อยร้านค้าหนึ่งรายการ
 * (**`storeCategoryId`**, **`storeCategoryName`**, **`storeCategoryNameEng`**, **`flag`**).
 */
data class StoreSubCategoriesOptionResponse(
    @SerializedName("storeCategoryId") val storeCategoryId: Int? = null,
    @SerializedName("storeCategoryName") val storeCategoryNameTh: String? = null,
    @SerializedName("storeCategoryNameEng") val storeCategoryNameEn: String? = null,
    @SerializedName("flag") val flag: String? = null,
)
