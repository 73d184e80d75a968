package app.cache2

import app.navigation2.DefaultValueProvider
import prefs.storage.PrefsEditor

/**
 * Pairs a DefaultValueProvider clock with a PrefsEditor and holds no other state.
 */
class ClockCacheRepositoryHolderN(
    val clock: DefaultValueProvider,
    val cacheRepository: PrefsEditor
)
