package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON ของหมวดย่อย: รายการตัวเลือกอยู่ใน **`items`**.
 */
data class StoreSubCategoriesSpecResponse(
    @SerializedName("items") val items: List<StoreSubCategoriesOptionResponse>,
)
