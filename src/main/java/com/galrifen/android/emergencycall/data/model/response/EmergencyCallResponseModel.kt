package com.galrifen.android.emergencycall.data.model.response

import com.google.gson.annotations.SerializedName

/** One emergency call category with its services. */
data class EmergencyCallResponseModel(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("services") val services: List<EmergencyCallServiceResponseModel>? = null
)

/** One number to call within a category. */
data class EmergencyCallServiceResponseModel(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("phone") val phone: String? = null
)
