package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * items is null when absent, not empty, so callers must handle both.
 */
data class QuickFiltersSpecResponse(
    @b_2("items")
    val items: List<QuickFilterOptionsResponseModel>? = null
)
