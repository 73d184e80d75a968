package app.tier

/** The member's locally kept data (profile, profile images); [app.cache.StorageStoreImpl] keeps it. */
interface StorageStore
