/*
 * Holds one fuel entry read by Gson. The JSON key oilNameEN lands in oilNameEn and iconWeb5 lands
 * in iconUrl; any absent key leaves its field null.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class FuelFilterOptionResponse(
    @SerializedName("oilCode") val oilCode: String? = null,
    @SerializedName("oilNameEN") val oilNameEn: String? = null,
    @SerializedName("iconWeb5") val iconUrl: String? = null,
    @SerializedName("flag") val flag: String? = null,
)
