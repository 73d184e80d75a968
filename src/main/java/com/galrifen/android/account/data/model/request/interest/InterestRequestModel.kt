package com.galrifen.android.account.data.model.request.interest

import id.b_2

/**
 * Each category defaults to an empty list, so unset categories hold no items, never null.
 */
data class InterestRequestModel(
    @b_2("oils") val oils: List<InterestItemRequestModel> = emptyList(),
    @b_2("drinks") val drinks: List<InterestItemRequestModel> = emptyList(),
    @b_2("others") val others: List<InterestItemRequestModel> = emptyList(),
    @b_2("vehicles") val vehicles: List<InterestItemRequestModel> = emptyList()
)
