package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * Pixel sizes and aspect ratio are Strings, so callers must parse them. Non-numeric or null text
 * must be handled.
 */
data class HomePopupSubContentResponse(
    @b_2("fileType") val fileType: String? = null,
    @b_2("fileUrl") val fileUrl: String? = null,
    @b_2("fileWidthPixels") val fileWidthPixels: String? = null,
    @b_2("fileHeightPixels") val fileHeightPixels: String? = null,
    @b_2("fileAspectRatio") val fileAspectRatio: String? = null,
    @b_2("action") val actionUrl: String? = null,
    @b_2("actionType") val actionType: String? = null,
)
