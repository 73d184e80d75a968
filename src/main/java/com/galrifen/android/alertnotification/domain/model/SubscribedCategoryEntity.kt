/*
 * Holds one alert category name and its subscription flag, which can be changed in place, with
 * both fields mapped to JSON keys through Gson.
 */
package com.galrifen.android.alertnotification.domain.model

import com.google.gson.annotations.SerializedName

data class SubscribedCategoryEntity(
    @SerializedName("category")
    val category: String,
    @SerializedName("isSubscribed")
    var isSubscribed: Boolean
)
