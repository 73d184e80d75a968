package com.galrifen.android.core.data.api

import id.b_2

/**
 * Both counters are nullable Ints, so callers must handle a missing value.
 */
data class MetaDataModel(
    @b_2("nextPage")
    val nextPage: Int? = null,
    @b_2("currentCount")
    val currentCount: Int? = null
)
