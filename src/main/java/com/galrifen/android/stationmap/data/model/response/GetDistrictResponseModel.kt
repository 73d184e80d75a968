package com.galrifen.android.stationmap.data.model.response

import id.SerializedName

/**
 * Both fields are nullable with defaults, so either may be absent.
 */
data class GetDistrictResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
)
