package app.analytics2

import app.cache.CacheStore

/** The string set saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedStringSet(key: String, version: String): Set<String>? =
    if (getBaseCache().isCacheValid(-1L, key, version)) getStore().getStringSet(key, null) else null

/** The string saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedString(key: String, version: String = ""): String? = getStringIfFresh(key, version)

/** The object saved as JSON under key, while it is fresh under version (any age); else null. */
@Suppress("UNCHECKED_CAST")
fun <T> CacheStore.getCachedObject(key: String, classOfT: Class<T>, version: String = ""): T? =
    getObjectIfFresh(key, classOfT, version) as T?
