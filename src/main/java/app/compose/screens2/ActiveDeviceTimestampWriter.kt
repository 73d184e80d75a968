/*
 * Records the device's first activation time with the injected clock only if none is cached yet.
 * It then asks the user property observer to sync, passing false.
 */
package app.compose.screens2

import app.notification.DeviceStore
import app.analytics2.getCachedLong
import properties.UserPropertyObserver

class ActiveDeviceTimestampWriter(
    private val deviceStore: DeviceStore,
    private val currentTimeMillis: () -> Long,
    private val userPropertiesRepository: UserPropertyObserver,
) {
    suspend fun write() {
        // Only the first activation time is stored
        deviceStore.getCachedLong("time_stamp_active_device", "1") ?: deviceStore.cache(
            currentTimeMillis(),
            "time_stamp_active_device",
            "1"
        )
        // The sync runs whether or not a timestamp was just written.
        userPropertiesRepository.syncUserProperties(false)
    }
}
