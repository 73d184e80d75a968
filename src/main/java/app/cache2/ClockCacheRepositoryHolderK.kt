package app.cache2

import app.navigation2.DefaultValueProvider
import prefs.storage.PrefsEditor

/**
 * Pairs a DefaultValueProvider clock with a PrefsEditor and holds no other state.
 */
class ClockCacheRepositoryHolderK(
    val clock: DefaultValueProvider,
    val cacheRepository: PrefsEditor
)
