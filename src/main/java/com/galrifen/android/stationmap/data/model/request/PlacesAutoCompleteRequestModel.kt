package com.galrifen.android.stationmap.data.model.request

import id.b_2

/**
 * The property is named keyword, but it is serialized under the key input.
 */
data class PlacesAutoCompleteRequestModel(
    @b_2("input")
    val keyword: String
)
