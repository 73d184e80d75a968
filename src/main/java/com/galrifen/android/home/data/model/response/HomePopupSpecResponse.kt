/*
 * Gson target for a home popup; the JSON key closable fills isClosable, next to id, showCount and
 * a list of HomePopupSubContentResponse items.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomePopupSpecResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("closable") val isClosable: Boolean? = null,
    @SerializedName("showCount") val showCount: Int? = null,
    @SerializedName("contents") val contents: List<HomePopupSubContentResponse>? = null,
)
