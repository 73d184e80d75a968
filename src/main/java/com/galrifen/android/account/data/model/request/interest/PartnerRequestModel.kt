package com.galrifen.android.account.data.model.request.interest

import id.b_2

/**
 * With no argument, partners is an empty list rather than null.
 */
data class PartnerRequestModel(
    @b_2("partners") val partners: List<PartnerInterestItemRequestModel> = emptyList(),
)
