/*
 * Gson model for one quick filter option, with an id, Thai and English names from nameTH and
 * nameEN, an icon URL and a flag, all nullable.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class QuickFilterOptionsResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("nameTH")
    val nameTh: String? = null,
    @SerializedName("nameEN")
    val nameEn: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("flag")
    val flag: String? = null
)
