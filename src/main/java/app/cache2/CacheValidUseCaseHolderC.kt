package app.cache2

import at.favre.lib.armadillo.ArmadilloSharedPreferences

/**
 * Groups a CacheValidUseCase with an ArmadilloSharedPreferences and holds no other state.
 */
class CacheValidUseCaseHolderC(
    val cacheValidUseCase: CacheValidUseCase,
    val cacheRepository: ArmadilloSharedPreferences
)
