/*
 * Gson model holding a service's map icon, read from mapIcon.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class Services(
    @SerializedName("mapIcon")
    val icon: String? = null
)
