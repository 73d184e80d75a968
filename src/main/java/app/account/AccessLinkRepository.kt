/*
 * Requests an access link from the API using the login tokens held in the cache, and returns the
 * outcome as a Result: the link's string form on success, or the caught exception as a Failure.
 */
package app.account

import app.account.ApiClientHolder
import app.analytics2.getCachedString
import app.cache.CacheStore
import com.galrifen.android.account.data.model.request.AccessLinkRequestModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

class AccessLinkRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
    private val cache: CacheStore,
) : AccessLinkSource {
    override suspend fun requestAccessLink(): Result<String> {
        return try {
            // orEmpty turns a missing cached token into an empty string, so the request model is
            // always built even when no login tokens are stored.
            val token = cache.getCachedString("cache_login_token").orEmpty()
            val refreshToken = cache.getCachedString("cache_login_refresh_token").orEmpty()
            val accessLinkRequestModel = AccessLinkRequestModel(idToken = token, refreshToken = refreshToken)
            val response = apiService.service.requestAccessLink(accessLinkRequestModel)
            // If data is null, the request is reported as a Failure.
            val data = response.data ?: throw IllegalStateException("Access link missing")
            Success(data.toString())
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
