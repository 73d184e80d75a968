/*
 * Returns the device clock, or a remotely fetched time when asked, and falls back to the device
 * clock if the fetch fails.
 */
package app.language

import app.async.CurrentTimeFetcher
import kotlin.coroutines.cancellation.CancellationException

class TimestampProvider(
    val timeSource: CurrentTimeFetcher
) : LocationUseCase {

    override suspend fun awaitTimestamp(fetchRemote: Boolean): Long {
        if (!fetchRemote) return System.currentTimeMillis()
        return try {
            timeSource.fetchCurrentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            System.currentTimeMillis()
        }
    }
}
