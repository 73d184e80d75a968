package app.home.menu

import app.home.model.HomeMenuEntity
import com.galrifen.android.home.analytic.event.MenuClickedSource
import com.galrifen.android.home.shared.domain.MenuEntity

/** The home menu sheet's events, which [app.callbacks.FavoriteMenuViewModel.onAction] handles. */
sealed interface MenuEvent

/** The home page's menus arrived (or came again): every menu, from which the favourites are rebuilt. */
data class OnInitState(val allServiceDetail: HomeMenuEntity?) : MenuEvent

/** Enters edit mode, or leaves it, saving the favourites. */
data object ToggleEditMode : MenuEvent

/** The sheet closes: unsaved edits are dropped. */
data object DismissAction : MenuEvent

/** A menu tapped: in edit mode it leaves ([isFavoriteItem]) or joins the favourites, else it opens. */
data class OnSelectMenuItem(val item: MenuEntity, val isFavoriteItem: Boolean, val index: Int, val source: MenuClickedSource) : MenuEvent

/** The favourites in their new order after a drag. */
data class OnReorderFavMenu(val list: List<MenuEntity>) : MenuEvent

/** The favourites back to the first menus. */
data object ResetToDefaults : MenuEvent

/** The warning that the favourites are full is closed. */
data object DismissLimitWarning : MenuEvent
