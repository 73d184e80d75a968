package com.galrifen.android.account.data.model.request.interest

import id.b_2

/**
 * Only iconUrl may be left out; id, slug and title are required.
 */
data class InterestItemRequestModel(
    @b_2("id") val id: String,
    @b_2("slug") val slug: String,
    @b_2("title") val title: String,
    @b_2("iconUrl") val iconUrl: String? = null
)
