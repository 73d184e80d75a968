package app.prefs

import app.cache.CacheStore

/** The boolean saved under key, while it is saved under version (any age); else null. */
fun CacheStore.readBoolean(key: String, version: String): Boolean? = getBooleanIfFresh(-1L, key, version)
