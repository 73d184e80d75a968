package app.cache2

import prefs.storage.PrefsEditor

/**
 * Wraps a single PrefsEditor and holds no other state or behaviour.
 */
class CacheRepositoryHolder(
    val cacheRepository: PrefsEditor
)
