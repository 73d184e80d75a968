/*
 * Untyped, nullable menus list plus an optional see-more entry.
 */
package app.home.model

import com.galrifen.android.home.shared.domain.MenuEntity

data class HomeMenuEntity(
    val menus: ArrayList<*>?,
    val seeMore: MenuEntity?
)
