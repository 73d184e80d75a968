package app.analytics2

import app.cache.CacheStore

/** The string set saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedStringSet(key: String, version: String): Set<String>? =
    if (getBaseCache().isCacheValid(-1L, key, version)) getStore().getStringSet(key, null) else null
