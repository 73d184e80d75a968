package app.notification

import app.cache.CacheStore

/**
 * The device's own values in the versioned cache, such as the first activation time
 * ("time_stamp_active_device") that guests send with their notification list.
 */
interface DeviceStore : CacheStore {
    fun cache(value: Long, key: String, version: String) = putLong(value, key, version)
}

/** The app's [DeviceStore]: the cache in [sharedPreferences]. */
class ActiveDeviceStore(val sharedPreferences: CacheStore) : DeviceStore, CacheStore by sharedPreferences
