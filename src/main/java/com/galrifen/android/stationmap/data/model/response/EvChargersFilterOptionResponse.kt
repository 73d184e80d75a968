/*
 * Holds one EV-charger filter item from JSON, with its service id, English name, store links, icon
 * and flag. Only androidStoreUrl is private, so only code inside this class can read it.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class EvChargersFilterOptionResponse(
    @SerializedName("serviceId")
    val serviceId: Int? = null,
    @SerializedName("serviceNameEN")
    val serviceNameEn: String? = null,
    @SerializedName("androidUrl")
    private val androidStoreUrl: String? = null,
    @SerializedName("huaweiUrl")
    val huaweiStoreUrl: String? = null,
    @SerializedName("icon")
    val iconUrl: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
)
