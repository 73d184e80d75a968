package app.location2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/** Where the device is: its last known position. */
interface LocationSource {
    suspend fun fetchLastLocation(): LocationResult
}

/** The answer of a [LocationSource]: [SuccessResult] or [ErrorResult]. */
abstract class LocationResult

class SuccessResult(val location: Location) : LocationResult() {
    override fun toString(): String = "Success(location=$location)"
}

/**
 * The device's last known position, the newest among its location providers. Without the location
 * permission, or before any fix, the answer is an [ErrorResult].
 */
class FusedLocationSource(private val context: Context) : LocationSource {
    @SuppressLint("MissingPermission")
    override suspend fun fetchLastLocation(): LocationResult = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { SuccessResult(it) }
            ?: ErrorResult(IllegalStateException("No last known location"))
    } catch (e: SecurityException) {
        ErrorResult(e)
    }
}
