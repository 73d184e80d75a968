/*
 * Gson response body holding the issued point pay token, null when absent.
 */
package com.galrifen.android.point.data.model.response

import com.google.gson.annotations.SerializedName

data class PointPayTokenResponseModel(
    @SerializedName("token") val token: String? = null,
)
