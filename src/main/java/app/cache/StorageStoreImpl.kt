package app.cache

import app.tier.StorageStore

/** The member's local data, kept in the versioned cache [preferences]. */
class StorageStoreImpl(val preferences: CacheStore) : StorageStore
