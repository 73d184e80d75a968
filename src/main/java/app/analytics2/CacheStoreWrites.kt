package app.analytics2

import app.cache.CacheStore

/** Saves [value] under [key] with no version, so any later read finds it fresh. */
fun CacheStore.putStringValue(key: String, value: String) = putString(key, value, "")
