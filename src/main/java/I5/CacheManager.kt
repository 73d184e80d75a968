package I5

/**
 * The cache store as the push message service names it: save is app.cache.CacheStore.putInt.
 */
interface CacheManager {
    fun save(value: Int, key: String, version: String)
}
