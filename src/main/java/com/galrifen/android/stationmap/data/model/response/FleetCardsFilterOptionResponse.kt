/*
 * Holds one fleet card entry read by Gson. The JSON key cardPicture lands in iconUrl, and any
 * absent key leaves its field null.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class FleetCardsFilterOptionResponse(
    @SerializedName("cardCode") val cardCode: String? = null,
    @SerializedName("cardName") val cardName: String? = null,
    @SerializedName("cardPicture") val iconUrl: String? = null,
    @SerializedName("flag") val flag: String? = null,
)
