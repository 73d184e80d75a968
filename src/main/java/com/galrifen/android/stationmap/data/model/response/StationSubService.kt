/*
 * Gson model of a station sub service, holding an icon and a link read from
 * locationSubserviceAndroidUrl.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class StationSubService(
    @SerializedName("locationSubserviceAndroidUrl")
    val locationSubServiceUrl: String? = null,
    @SerializedName("icon")
    val icon: String? = null
)
