/*
 * Holds one interest group that Gson parses from JSON, with its entries nested as
 * InterestItemResponse objects under items.
 */
package com.galrifen.android.account.data.model.response.interest

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must handle absent keys, including an
 * absent or null items list.
 */
data class InterestResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("items") val items: List<InterestItemResponse>? = null
)
