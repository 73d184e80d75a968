/*
 * Records challenge ids as seen by reading a cached string set, adding the id and writing the set
 * back under one key.
 */
package app.data

import app.analytics2.getCachedStringSet
import app.cache.CacheStore
import app.cache.CacheModule
import local.FuelLocalSource

class SeenChallengeStore(
    override val storage: CacheStore
) : FuelLocalSource {

    override fun markSeen(id: String) {
        // A missing set counts as empty, and the mutable copy lets the id be added before writing.
        val seen = (storage.getCachedStringSet(KEY_SEEN_CHALLENGE_IDS, "1") ?: emptySet()).toMutableSet()
        if (!seen.contains(id)) {
            seen.add(id)
        }
        (storage as CacheModule).putStringSet(KEY_SEEN_CHALLENGE_IDS, seen, "1")
    }

    companion object {
        private const val KEY_SEEN_CHALLENGE_IDS = "KEY_SEEN_CHALLENGE_IDS"
    }
}
