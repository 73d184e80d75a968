/*
 * Holds a province id and name as Gson reads them; either field stays null when its key is absent.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class GetProvincesResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
)
