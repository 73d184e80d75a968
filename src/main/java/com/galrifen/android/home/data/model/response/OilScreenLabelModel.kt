/*
 * Holds the two optional home-screen label strings nested under screenLabel in an oil price entry.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class OilScreenLabelModel(
    @SerializedName("labelTodayHome") val labelTodayHome: String? = null,
    @SerializedName("labelTomorrowHome") val labelTomorrowHome: String? = null
)
