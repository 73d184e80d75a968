package app.prefs

import app.analytics2.getCachedInt
import app.cache.CacheStore

/** The int saved under [key] with version "1" (as HomePopupPresenter writes its counts), or null. */
fun readInt(store: CacheStore, key: String): Int? = store.getCachedInt(key, "1")
