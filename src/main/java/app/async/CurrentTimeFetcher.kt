/*
 * Asks the API for the current time and parses its current_time field into a millisecond Long.
 */
package app.async

import app.ui.util3.AppUiUtils
import app.url.ApiService

class CurrentTimeFetcher(
    private val api: ApiService
) : RetryRepository {

    override suspend fun fetchCurrentTimeMillis(): Long {
        val data = api.getCurrentTime().data!!

        return AppUiUtils.parseUtcMillis(data.current_time)
    }
}
