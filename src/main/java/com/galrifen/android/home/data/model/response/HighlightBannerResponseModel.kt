package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * All fields default to null, so a banner may lack an id, image or action.
 */
data class HighlightBannerResponseModel(
    @b_2("id") val id: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("bannerUrl") val bannerUrl: String? = null,
    @b_2("actionType") val actionType: String? = null,
    @b_2("action") val action: String? = null
)
