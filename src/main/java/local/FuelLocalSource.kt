package local

import app.cache.CacheStore

/** The challenges the member has seen, kept in the versioned cache. */
interface FuelLocalSource {
    val storage: CacheStore
    fun markSeen(id: String)
}
