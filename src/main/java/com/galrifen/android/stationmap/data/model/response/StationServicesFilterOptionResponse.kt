/*
 * Gson model for one station service option; serviceIcon maps to iconUrl, and
 * StationServicesFilterSpecResponse turns it into a FilterOption that needs a non-blank flag.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class StationServicesFilterOptionResponse(
    @SerializedName("serviceCode")
    val serviceCode: String? = null,
    @SerializedName("serviceNameTH")
    val serviceNameTh: String? = null,
    @SerializedName("serviceNameEN")
    val serviceNameEn: String? = null,
    @SerializedName("serviceIcon")
    val iconUrl: String? = null,
    @SerializedName("flag")
    val flag: String? = null
)
