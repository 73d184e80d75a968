package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * Every field is nullable with a null default, so an absent link or file URL stays null.
 */
data class HomeBannerResponseModel(
    @b_2("message") val message: String? = null,
    @b_2("fileUrl") val fileUrl: String? = null,
    @b_2("actionType") val actionType: String? = null,
    @b_2("link") val link: String? = null
)
