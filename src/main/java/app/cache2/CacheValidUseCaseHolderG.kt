package app.cache2

import prefs.storage.PrefsEditor

/**
 * Groups a CacheValidUseCase with a PrefsEditor and holds no other state.
 */
class CacheValidUseCaseHolderG(
    val cacheValidUseCase: CacheValidUseCase,
    val cacheRepository: PrefsEditor
)
