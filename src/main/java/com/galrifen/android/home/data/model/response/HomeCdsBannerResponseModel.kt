package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * Each field defaults to null, so callers must check imageUrl and bannerUrl before showing a
 * banner.
 */
data class HomeCdsBannerResponseModel(
    @b_2("id") val id: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("imageUrl") val imageUrl: String? = null,
    @b_2("bannerUrl") val bannerUrl: String? = null,
    @b_2("action") val action: String? = null,
    @b_2("actionType") val actionType: String? = null
)
