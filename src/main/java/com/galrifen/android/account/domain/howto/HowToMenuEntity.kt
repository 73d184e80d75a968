/*
 * Describes a how-to menu as nested data classes: the menu holds content sections, and each
 * section holds detail rows.
 */
package com.galrifen.android.account.domain.howto

import androidx.annotation.Keep

import com.galrifen.android.core.navigator.NavigateType

/**
 * Keep stops code shrinking from removing or renaming the class, and each nested class repeats it.
 */
@Keep
data class HowToMenuEntity(
    val iconUrl: String,
    val title: String,
    val content: List<HowToMenuContentEntity>
) {

    @Keep
    data class HowToMenuContentEntity(
        val title: String,
        val details: List<HowToMenuDetailEntity>
    )

    @Keep
    data class HowToMenuDetailEntity(
        val detail: String,
        val url: String,
        val howToType: HowToType?,
        val action: String,
        val navigateType: NavigateType?,
        val fileRatio: Float,
    )
}
