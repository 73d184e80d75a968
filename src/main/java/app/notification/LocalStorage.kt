package app.notification

import app.cache.CacheStore

/** The guest's notification state (the "KEY_GUEST_NOTIFICATION" marker), kept in the versioned cache [storage]. */
class LocalStorage(val storage: CacheStore)
