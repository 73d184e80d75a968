package app.compose.screens2

import app.analytics.user.UserPropertiesTracker
import app.notification.DeviceStore
import app.screens2.getCachedLong

class ActiveDeviceTimestampWriter(
    private val deviceStore: DeviceStore,
    private val currentTimeMillis: () -> Long,
    private val userPropertiesRepository: UserPropertiesTracker,
) {
    suspend fun write() {
        // Only the first activation time is stored
        deviceStore.getCachedLong("time_stamp_active_device", "1") ?: deviceStore.cache(
            currentTimeMillis(),
            "time_stamp_active_device",
            "1"
        )
        // Runs on every call, even when a timestamp was already stored.
        userPropertiesRepository.syncUserProperties(false)
    }
}
