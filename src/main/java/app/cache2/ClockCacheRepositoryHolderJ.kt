package app.cache2

import at.favre.lib.armadillo.ArmadilloSharedPreferences

/**
 * Pairs a DefaultValueProvider clock with an ArmadilloSharedPreferences and holds no other state.
 */
class ClockCacheRepositoryHolderJ(
    val clock: () -> Any,
    val cacheRepository: ArmadilloSharedPreferences
)
