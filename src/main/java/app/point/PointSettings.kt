package app.point

import app.cache.CacheStore

/** Where the pay-and-collect screen keeps its choices (tutorial shown, mobile number visible). */
interface PointSettings {
    val preferences: CacheStore
}

/** The app's [PointSettings]: the app's cache store. */
class PointSettingsImpl(@JvmField val cacheModule: CacheStore) : PointSettings {
    override val preferences: CacheStore get() = cacheModule
}
