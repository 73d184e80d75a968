package com.galrifen.android.core.data.api

import id.b_2

/**
 * Both data and meta may be null, even when T itself is non-null.
 */
data class BaseResponseModel<T>(
    @b_2("data")
    val data: T? = null,
    @b_2("meta")
    val meta: MetaDataModel? = null
)
