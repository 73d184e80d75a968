/*
 * Describes a banner's file URL, optional pixel size, aspect ratio and link; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.galrifen.android.account.domain.banner

import androidx.annotation.Keep

@Keep
data class BannerEntity(
    val id: String,
    val type: String,
    val slug: String?,
    val fileType: String,
    val fileUrl: String,
    val fileHeightPixels: Int?,
    val fileWidthPixels: Int?,
    val fileAspectRatio: Float,
    val actionType: String,
    val link: String,
)
