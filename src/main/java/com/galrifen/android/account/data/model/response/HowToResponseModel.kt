package com.galrifen.android.account.data.model.response

import id.b_2

/**
 * All fields default to null, which gives a no-argument constructor, so treat each field as
 * possibly absent.
 */
data class HowToResponseModel(
    @b_2("slug") val slug: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("categories") val categories: List<HowToCategoriesResponseModel>? = null
){
    data class HowToCategoriesResponseModel(
        @b_2("title") val title: String? = null,
        @b_2("iconUrl") val iconUrl: String? = null,
        @b_2("contents") val contents: List<HowToCategoriesContentResponseModel>? = null
    )
    data class HowToCategoriesContentResponseModel(
        @b_2("title") val title: String? = null,
        @b_2("details") val details: List<HowToCategoriesDetailResponseModel>? = null
    ){
        /**
         * fileAspectRatio is a String, so numeric use must parse it and handle null or bad values.
         */
        data class HowToCategoriesDetailResponseModel(
            @b_2("detail") val detail: String? = null,
            @b_2("fileType") val fileType: String? = null,
            @b_2("fileUrl") val fileUrl: String? = null,
            @b_2("fileAspectRatio") val fileAspectRatio: String? = null,
            @b_2("action") val action: String? = null,
            @b_2("actionType") val actionType: String? = null
        )
    }

}
