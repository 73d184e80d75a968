/*
 * Top level of a places autocomplete reply, holding the suggestions list, which is null if the key
 * is missing.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class PlacesAutoCompleteResponseModel(
    @SerializedName("suggestions")
    val suggestions: List<PlacesSuggestion>? = null
)
