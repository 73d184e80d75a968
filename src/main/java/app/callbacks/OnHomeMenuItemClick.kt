package app.callbacks

import com.galrifen.android.home.shared.domain.MenuEntity

/**
 * User clicked on a home menu item
 * @param item The menu item entity that was clicked
 */
data class OnHomeMenuItemClick(
    val item: MenuEntity
) : HomeEvent()
