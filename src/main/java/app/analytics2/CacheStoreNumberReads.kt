package app.analytics2

import app.cache.CacheStore

/** The int saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedInt(key: String, version: String = ""): Int? =
    if (getBaseCache().isCacheValid(-1L, key, version) && getStore().contains(key)) getStore().getInt(key, 0) else null

/** The long saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedLong(key: String, version: String): Long? =
    if (getBaseCache().isCacheValid(-1L, key, version) && getStore().contains(key)) getStore().getLong(key, 0L) else null

/** The boolean saved under key, while it is fresh under version (any age); else null. */
fun CacheStore.getCachedBoolean(key: String, version: String = ""): Boolean? = getBooleanIfFresh(-1L, key, version)

/** Saves a boolean under key, with no version (the one-argument [getCachedBoolean] reads it). */
fun CacheStore.putBooleanValue(key: String, value: Boolean) = putBoolean(key, "", value)
