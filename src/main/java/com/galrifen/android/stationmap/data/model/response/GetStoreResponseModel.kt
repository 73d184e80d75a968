/*
 * Holds one store as Gson reads it, including its map icon, business group id and category id; any
 * absent key leaves its field null.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class GetStoreResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mapIcon") val mapIcon: String? = null,
    @SerializedName("businessGroupId") val businessGroupId: String? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
)
