package app.cache2

import at.favre.lib.armadillo.ArmadilloSharedPreferences

/**
 * Wraps a single ArmadilloSharedPreferences and holds no other state or behaviour.
 */
class CacheRepositoryHolder(
    val cacheRepository: ArmadilloSharedPreferences
)
