/*
 * Checks whether a key's cached data is valid: its stored version must match, and its age,
 * measured by the injected clock, must not exceed maxAge.
 */
package app.cache2

import at.favre.lib.armadillo.ArmadilloSharedPreferences

class CacheValidUseCase(
    private val clock: () -> Any,
    private val cacheRepository: ArmadilloSharedPreferences
) {

    fun isCacheValid(maxAge: Long, key: String, version: String): Boolean {
        val cacheVersionKey = "${key}_VERSION"
        val version1 = cacheRepository.getString(cacheVersionKey, null)
        val expireKey = "${key}_EXPIRE_SAVE_TIMESTAMP"
        val lastUpdate = (if (cacheRepository.contains(expireKey))
            cacheRepository.getLong(expireKey, 0L)
        else
            null) ?: -1L
        val missingTimeStamp = -1L
        // Having no stored save time, or a maxAge of -1, skips the age check, so only the version
        // decides.
        return if (lastUpdate == missingTimeStamp || maxAge == missingTimeStamp) {
            // if one of them missing do not test expire time
            return (version1 == version)
        } else {
            val now = clock() as Long
            // For example, now 1000, saved at 400 and maxAge 600 give an age of 600, which is
            // still valid.
            return (version1 == version && ((now - lastUpdate) <= maxAge))
        }
    }


}
