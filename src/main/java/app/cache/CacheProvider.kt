package app.cache

import app.cache2.BooleanCacheReader
import app.cache2.BooleanCacheWriter
import app.cache2.ByteCacheReader
import app.cache2.CacheRepositoryHolder
import app.cache2.CacheValidUseCase
import app.cache2.GsonCacheReader
import app.cache2.IntCacheWriter
import app.cache2.JsonCacheWriter
import app.cache2.LongCacheWriter
import app.cache2.ObjectCacheReader
import app.cache2.SecureStringCacheReader
import app.cache2.StringCacheReader
import app.cache2.StringCacheWriter
import app.cache2.StringSetCacheWriter
import app.parcel.ParcelHolder

// Builds the cache component selected by index; used as a lazy initializer in CacheModule.
class CacheProvider(
    private val owner: CacheModule,
    private val index: Int
) : () -> Any? {
    /**
     * Indices 0–5 give readers built on the base cache and store, 6–11 writers built on helper and
     * store, 12 the repository holder and 13 a parcel holder.
     */
    override fun invoke(): Any? {
        // CacheModule casts each result to a fixed type, so moving an index here makes those casts
        // throw ClassCastException at runtime.
        return when (index) {
            0 -> {
                StringCacheReader(owner.getBaseCache(), owner.getStore())
            }

            1 -> {
                SecureStringCacheReader(owner.getBaseCache(), owner.getStore())
            }

            2 -> {
                ObjectCacheReader(owner.getBaseCache(), owner.getStore())
            }

            3 -> {
                BooleanCacheReader(owner.getBaseCache(), owner.getStore())
            }

            4 -> {
                ByteCacheReader(owner.getBaseCache(), owner.getStore())
            }

            5 -> {
                GsonCacheReader(owner.getBaseCache(), owner.getStore())
            }

            6 -> {
                StringCacheWriter(owner.helper, owner.getStore())
            }

            7 -> {
                StringSetCacheWriter(owner.helper, owner.getStore())
            }

            8 -> {
                IntCacheWriter(owner.helper, owner.getStore())
            }

            9 -> {
                BooleanCacheWriter(owner.helper, owner.getStore())
            }

            10 -> {
                LongCacheWriter(owner.helper, owner.getStore())
            }

            11 -> {
                JsonCacheWriter(owner.helper, owner.getStore())
            }

            12 -> {
                CacheRepositoryHolder(owner.getStore())
            }

            13 -> {
                // The store is resolved (initializing it) even though the holder does not take it.
                owner.getStore()
                ParcelHolder(10)
            }

            else -> {
                // Every index outside 0–13 lands here; CacheModule uses 14 for its base cache,
                // which all readers resolve through getBaseCache.
                CacheValidUseCase(owner.helper, owner.getStore())
            }
        }
    }
}
