/*
 * Keeps the state for editing a favourite-menu list in three parts: all available menus, a working
 * list of favourites, and a saved copy the working list can be restored from. onAction routes each
 * MenuEvent. Init loads menus and rebuilds favourites from the cache. Toggling edit mode persists
 * the working list when leaving. Selecting an item either edits favourites or navigates, and reset
 * and dismiss restore a list. Whenever favoriteMenus changes through selection, reset or toggling,
 * markFavorites refreshes the per-menu favourite flag. The number 7 is both the most favourites an
 * add may reach and the fewest needed to leave edit mode or to accept cached favourites.
 */
package app.callbacks

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics3.AnalyticsEvent
import app.cache.CacheModule
import app.analytics2.getCachedObject
import app.home.menu.DismissAction
import app.home.menu.DismissLimitWarning
import app.home.menu.MenuEvent
import app.home.menu.OnInitState
import app.home.menu.OnReorderFavMenu
import app.home.menu.OnSelectMenuItem
import app.home.menu.ResetToDefaults
import app.home.menu.ToggleEditMode
import app.home.model.HomeMenuEntity
import home.FavoriteMenuCache
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.home.analytic.event.MenuClickedSource
import com.galrifen.android.home.domain.model.menu.MenuCacheEntity
import com.galrifen.android.home.shared.domain.MenuEntity
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import login.SessionStore

class FavoriteMenuViewModel(
    private val api: FavoriteMenuCache,
    private val sessionStore: SessionStore,
    private val analytics: AnalyticsLogger
) : SessionViewModel(), HomeMenuActions {
    
    /**
     * Working list that is edited and shown, exposed to readers through getFavoriteMenus.
     */
    private val favoriteMenus = MutableStateFlow<List<MenuEntity>>(emptyList())
    /**
     * Last committed favourites. They are written when edit mode is left with enough entries and
     * when onMenuDismissed rebuilds from the cache. DismissAction copies them back into
     * favoriteMenus.
     */
    private val savedFavoriteMenus = MutableStateFlow<List<MenuEntity>>(emptyList())
    private val isExpanded = mutableStateOf(false)
    
    val isEditMode = mutableStateOf(false)
    /**
     * Every available menu. markFavorites sets each entry's last constructor flag to whether its
     * id appears in favoriteMenus.
     */
    val menuItems = MutableStateFlow<List<MenuEntity>>(emptyList())
    val showLimitWarning = mutableStateOf(false)
    
    private val isMenuClicked = mutableStateOf(false)

    fun onAction(action: MenuEvent) {
        if (action is OnInitState) {
            launchDefault(this) {
            }
            // Init replaces menuItems with the action's menus, then rebuilds both favourite lists
            // through onMenuDismissed.
            onBannerClicked(action.allServiceDetail)
            return
        }
        
        if (action is ToggleEditMode) {
            // Flags are refreshed before the toggle, so menuItems matches the working list whether
            // edit mode is being entered or left.
            markFavorites()
            if (isEditMode.value) {
                // When leaving edit mode with fewer than 7 favourites, the method returns early:
                // edit mode stays on and nothing is saved.
                if (favoriteMenus.value.size < 7) {
                    return
                }
                // A compare-and-set loop retries until the swap succeeds, so a concurrent write
                // cannot be lost between the read and the set. Here it replaces the saved copy
                // with the working list.
                do {
                    val current = savedFavoriteMenus.value
                } while (!savedFavoriteMenus.compareAndSet(current, favoriteMenus.value))
                
                // Persists under the same key that onMenuDismissed reads back. The api must be a
                // FavoriteMenuCache whose storage is a CacheModule, or the cast throws.
                val menu = savedFavoriteMenus.value
                (api.storage as CacheModule).putObject(
                    "KEY_FAVORITE_MENU", 
                    MenuCacheEntity(menu), 
                    "1"
                )
            }
            isEditMode.value = !isEditMode.value
            return
        }
        
        if (action is DismissAction) {
            // Dismissing throws away unsaved edits by copying the saved list back into the working
            // list and turning edit mode off.
            isEditMode.value = false
            isMenuClicked.value = false
            do {
                val current = favoriteMenus.value
            } while (!favoriteMenus.compareAndSet(current, savedFavoriteMenus.value))
            return
        }
        
        if (action is OnSelectMenuItem) {
            if (isEditMode.value) {
                // A copy is changed and only then published, so collectors of favoriteMenus never
                // see a half-edited list.
                val currentList = ArrayList(favoriteMenus.value)
                val menuEntity = action.item
                
                if (action.isFavoriteItem) {
                    // Removal matches by MenuEntity equality, while the add path below checks for
                    // duplicates by id. Removing an item that is not in the list leaves the list
                    // unchanged.
                    currentList.remove(menuEntity)
                } else {
                    val existingFavorites = favoriteMenus.value
                    // An item whose id is already among the favourites is ignored, so adding never
                    // creates a second entry with the same id.
                    val matchingItem = existingFavorites.firstOrNull({ it.id == menuEntity.id })
                    if (matchingItem != null) {
                        return
                    }
                    
                    val currentSize = currentList.size
                    // Example: with 7 favourites, an eighth add shows the limit warning and leaves
                    // the list untouched. With 6 favourites, the item is appended as the seventh.
                    if (currentSize >= 7) {
                        showLimitWarning.value = true
                        return
                    }

                    else {
                        currentList.add(menuEntity)
                    }
                }
                
                do {
                    val current = favoriteMenus.value
                } while (!favoriteMenus.compareAndSet(current, currentList))
                
                markFavorites()
                return
            }
            
            // Outside edit mode, a selection is a navigation. The click is recorded and passed to
            // onMenuClicked together with its index and source.
            isMenuClicked.value = true
            onMenuClicked(action.item, action.index, action.source)
            return
        }
        
        if (action is OnReorderFavMenu) {
            // Reordering takes the supplied list exactly as given.
            do {
                val current = favoriteMenus.value
            } while (!favoriteMenus.compareAndSet(current, action.list))
        } else if (action is ResetToDefaults) {
            // Reset swaps in the default favourites and then refreshes the flags on menuItems.
            do {
                val current = favoriteMenus.value
            } while (!favoriteMenus.compareAndSet(current, defaultFavorites()))
            markFavorites()
        } else if (action is DismissLimitWarning) {
            showLimitWarning.value = false
        }
    }

    /**
     * Returns the first 7 menus, or every menu when there are fewer than 7, each copied with its
     * last flag set to false. Example: 10 menus give the first 7, 4 menus give all 4, and no menus
     * give an empty list.
     */
    fun defaultFavorites(): ArrayList<MenuEntity> {
        val allMenus = menuItems.value
        val filteredMenus = if (allMenus.size >= 7) allMenus else null
        
        val slicedMenus = filteredMenus?.take(7) ?: menuItems.value
        val result = ArrayList<MenuEntity>(slicedMenus.size)
        
        for (menu in slicedMenus) {
            val newMenu = MenuEntity(
                menu.id,
                menu.slug,
                menu.name,
                menu.iconUrl,
                menu.actionType,
                menu.link,
                menu.priority,
                false
            )
            result.add(newMenu)
        }
        return result
    }

    /**
     * Rebuilds menuItems so that a copy's last flag is true exactly when favoriteMenus holds an
     * entry with the same id. The lookup scans the favourites once for each menu.
     */
    fun markFavorites() {
        val allMenus = menuItems.value
        val result = ArrayList<MenuEntity>(allMenus.size)
        
        for (menu in allMenus) {
            val favorites = favoriteMenus.value
            val existingInFavorites = favorites.firstOrNull({
                it.id == menu.id
            })
            
            val newMenu = MenuEntity(
                menu.id,
                menu.slug,
                menu.name,
                menu.iconUrl,
                menu.actionType,
                menu.link,
                menu.priority,
                existingInFavorites != null
            )
            result.add(newMenu)
        }
        
        do {
            val current = menuItems.value
        } while (!menuItems.compareAndSet(current, result))
    }

    /**
     * A null menuData, or null menus inside it, leaves menuItems empty, and entries that are not
     * MenuEntity are dropped. Favourites are then reloaded so they match the new menus.
     */
    override fun onBannerClicked(menuData: HomeMenuEntity?) {
        do {
            val current = menuItems.value
        } while (!menuItems.compareAndSet(current, menuData?.menus?.filterIsInstance<MenuEntity>() ?: emptyList<MenuEntity>()))
        
        onMenuDismissed()
    }

    /**
     * The click is logged before navigating. A null id or name is sent in the event as an empty
     * string.
     */
    override fun onMenuClicked(menu: MenuEntity, index: Int, source: MenuClickedSource) {
        val event = AnalyticsEvent(
            menu.id ?: "",
            menu.name ?: "",
            index,
            source
        )
        analytics.logEvent(event)
        
        // INTERNAL links become a deep-link destination, with a null link replaced by an empty
        // string. Every other action type goes through NavigateDestination, which receives the
        // link and its type unchanged.
        if (menu.actionType == NavigateType.INTERNAL) {
            val navController = appNavigator() as NavigationHandler
            val deepLinkDestination = DeepLinkNavigate(menu.link ?: "")
            navController.handleNavigation(deepLinkDestination)
        } else {
            val navController = appNavigator() as NavigationHandler
            val navigateDestination = NavigateDestination(menu.link, menu.actionType, false, 8)
            navController.handleNavigation(navigateDestination)
        }
    }

    override fun getFavoriteMenus(): StateFlow<List<MenuEntity>> {
        return favoriteMenus
    }

    /**
     * Rebuilds favourites from the cache. A cached entry survives only if its id still exists in
     * menuItems, and the current menu object is used in place of the cached one. Example: the
     * cache holds 8 ids and 2 have disappeared, leaving 6, which is below 7, so the defaults are
     * used. With no menus at all, favourites become empty.
     */
    override fun onMenuDismissed() {
        val allMenus = menuItems.value
        val menusList: List<MenuEntity>
        
        if (allMenus.isEmpty()) {
            menusList = emptyList<MenuEntity>()
        } else {
            // Retrieve cached favorites
            val cachedEntity = api.storage.getCachedObject(
                "KEY_FAVORITE_MENU",
                MenuCacheEntity::class.java,
                "1"
            )
            
            // A missing cache entry counts as an empty list. When menus exist, that leads to the
            // defaults.
            val cachedMenusList = cachedEntity?.favoriteList ?: emptyList<MenuEntity>()
            val validFavorites = mutableListOf<MenuEntity>()
            
            for (cachedMenu in cachedMenusList) {
                val matchingMenu = menuItems.value.firstOrNull({ it.id == cachedMenu.id })
                if (matchingMenu != null) {
                    validFavorites.add(matchingMenu)
                }
            }
            
            menusList = if (validFavorites.size < 7) defaultFavorites() else validFavorites
        }
        
        // Every favourite is copied with its last flag set to false. The true flag only ever
        // appears on menuItems, through markFavorites.
        val result = ArrayList<MenuEntity>(menusList.size)
        for (menu in menusList) {
            val newMenu = MenuEntity(
                menu.id,
                menu.slug,
                menu.name,
                menu.iconUrl,
                menu.actionType,
                menu.link,
                menu.priority,
                false
            )
            result.add(newMenu)
        }
        
        // The saved copy is written first and then copied into the working list, so after this
        // call both flows hold the same list object.
        do {
            val current = savedFavoriteMenus.value
        } while (!savedFavoriteMenus.compareAndSet(current, result))
        
        do {
            val current = favoriteMenus.value
        } while (!favoriteMenus.compareAndSet(current, savedFavoriteMenus.value))
    }
}
