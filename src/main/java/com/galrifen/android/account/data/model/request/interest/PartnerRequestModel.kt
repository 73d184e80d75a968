/*
 * Wraps a list of partner entries under the JSON key partners, empty by default.
 */
package com.galrifen.android.account.data.model.request.interest

import com.google.gson.annotations.SerializedName

data class PartnerRequestModel(
    @SerializedName("partners") val partners: List<PartnerInterestItemRequestModel> = emptyList(),
)
