package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON ของกลุ่มธุรกิจ: รายการตัวเลือกอยู่ใน **`items`**.
 */
data class StoreBusinessGroupSpecResponse(
    @SerializedName("items") val items: List<StoreBusinessGroupOptionResponse>,
)
