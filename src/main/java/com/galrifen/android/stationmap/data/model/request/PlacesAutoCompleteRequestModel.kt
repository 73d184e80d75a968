/*
 * Autocomplete request whose keyword field Gson serializes under the key input.
 */
package com.galrifen.android.stationmap.data.model.request

import com.google.gson.annotations.SerializedName

data class PlacesAutoCompleteRequestModel(
    @SerializedName("input")
    val keyword: String
)
