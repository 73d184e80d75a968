/*
 * Carries one nearby store parsed from JSON by Gson; distanceKm stays a String and a missing key
 * leaves its property null.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class NearByStoreResponseModel(

    @SerializedName("sor")
    val sor: String? = null,

    @SerializedName("storeName")
    val name: String? = null,

    @SerializedName("picture")
    val imageUrl: String? = null,

    @SerializedName("distanceKm")
    val distanceKm: String? = null
)
