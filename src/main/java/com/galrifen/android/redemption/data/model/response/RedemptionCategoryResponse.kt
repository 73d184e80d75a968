/*
 * Holds one redemption category as Gson reads it from JSON, with a null field for any missing key.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

data class RedemptionCategoryResponse(
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null
)
