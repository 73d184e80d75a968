package com.galrifen.android.account.data.model.response

import id.b_2

/**
 * Every field defaults to null, so contents and its entries may be absent.
 */
data class FaqResponseModel(
    @b_2("slug") val slug: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("contents") val contents: List<FaqContentsResponseModel>? = null
){
    data class FaqContentsResponseModel(
        @b_2("title") val title: String? = null,
        @b_2("detail") val detail: String? = null
    )
}
