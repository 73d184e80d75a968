package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * A null menus list differs from an empty one, and seeMore may be absent.
 */
data class HomeMenuResponseModel(
    @b_2("menus") val menus: List<MenuResponseModel>? = null,
    @b_2("seeMore") val seeMore: SeeMoreResponseModel?= null
)
