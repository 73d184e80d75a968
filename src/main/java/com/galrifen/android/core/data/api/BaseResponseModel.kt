/*
 * Wraps a typed "data" payload with optional "meta" details; both may be null.
 */
package com.galrifen.android.core.data.api

import com.google.gson.annotations.SerializedName

data class BaseResponseModel<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("meta")
    val meta: MetaDataModel? = null
)
