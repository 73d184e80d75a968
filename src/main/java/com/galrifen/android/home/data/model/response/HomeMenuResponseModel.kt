/*
 * Gson target wrapping a menu list and a see-more entry, either left null when absent.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeMenuResponseModel(
    @SerializedName("menus") val menus: List<MenuResponseModel>? = null,
    @SerializedName("seeMore") val seeMore: SeeMoreResponseModel?= null
)
