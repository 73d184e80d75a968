/*
 * Groups interest entries into four categories under the JSON keys oils, drinks, others and
 * vehicles.
 */
package com.galrifen.android.account.data.model.request.interest

import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to empty, so a category left out at construction is written as an empty
 * array.
 */
data class InterestRequestModel(
    @SerializedName("oils") val oils: List<InterestItemRequestModel> = emptyList(),
    @SerializedName("drinks") val drinks: List<InterestItemRequestModel> = emptyList(),
    @SerializedName("others") val others: List<InterestItemRequestModel> = emptyList(),
    @SerializedName("vehicles") val vehicles: List<InterestItemRequestModel> = emptyList()
)
