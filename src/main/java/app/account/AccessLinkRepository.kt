package app.account

import app.account.ApiClientHolder
import app.analytics2.getCachedString
import app.cache.CacheStore
import com.galrifen.android.account.data.model.request.AccessLinkRequestModel
import javax.inject.Inject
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
            // Missing tokens become empty strings, so the request is still sent instead of failing
            // here.
            val token = cache.getCachedString("cache_login_token").orEmpty()
            val refreshToken = cache.getCachedString("cache_login_refresh_token").orEmpty()
            val accessLinkRequestModel = AccessLinkRequestModel(idToken = token, refreshToken = refreshToken)
            val response = apiService.service.requestAccessLink(accessLinkRequestModel)
            // If data is null, toString() yields the text "null", which is returned as a Success.
            Success(response.data.toString())
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
