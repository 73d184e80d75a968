package stats

import app.cache.CacheStore
import uistate.Result

/** The My Tree stats last stored on the device. */
interface FuelCache {
    /** The cache the stats are kept in. */
    val storage: CacheStore

    fun loadProgress(): Result<*>
}
