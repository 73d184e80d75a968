package home

import app.cache.CacheStore

/** The home page's favourite menus ("KEY_FAVORITE_MENU"), kept in the versioned cache [storage]. */
class FavoriteMenuCache(val storage: CacheStore)
