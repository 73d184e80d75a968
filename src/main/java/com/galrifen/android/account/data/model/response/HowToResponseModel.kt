/*
 * Gson maps a how-to JSON object onto a three-level tree: page to categories, category to
 * contents, content to detail items. Every field defaults to null, so an absent key leaves null,
 * not an empty list.
 */
package com.galrifen.android.account.data.model.response

import com.google.gson.annotations.SerializedName

data class HowToResponseModel(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("categories") val categories: List<HowToCategoriesResponseModel>? = null
){
    /**
     * A category whose contents list holds the sibling HowToCategoriesContentResponseModel,
     * declared next rather than nested here.
     */
    data class HowToCategoriesResponseModel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("contents") val contents: List<HowToCategoriesContentResponseModel>? = null
    )
    data class HowToCategoriesContentResponseModel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("details") val details: List<HowToCategoriesDetailResponseModel>? = null
    ){
        /**
         * One detail item; fileType, fileAspectRatio and actionType stay raw strings, with no
         * parsing here.
         */
        data class HowToCategoriesDetailResponseModel(
            @SerializedName("detail") val detail: String? = null,
            @SerializedName("fileType") val fileType: String? = null,
            @SerializedName("fileUrl") val fileUrl: String? = null,
            @SerializedName("fileAspectRatio") val fileAspectRatio: String? = null,
            @SerializedName("action") val action: String? = null,
            @SerializedName("actionType") val actionType: String? = null
        )
    }

}
