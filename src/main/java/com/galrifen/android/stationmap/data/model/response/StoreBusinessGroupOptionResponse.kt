package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO ตัวเลือกกลุ่มธุรกิจหนึ่งรายการ.
 */
data class StoreBusinessGroupOptionResponse(
    @SerializedName("businessGroupId") val businessGroupId: Int? = null,
    @SerializedName("businessGroupNameTH") val businessGroupNameTh: String? = null,
    @SerializedName("businessGroupNameEN") val businessGroupNameEn: String? = null,
    @SerializedName("flag") val flag: String? = null,
)
