/*
 * Returns the user images string, either fresh from the API or from the cache. A fresh request
 * stores its result under cache_user_images, and the cached branch only returns what was stored
 * under that key. A missing entry becomes an empty string.
 */
package app.account

import app.account.ApiClientHolder
import app.analytics2.getCachedString
import app.analytics2.putStringValue
import app.cache.CacheStore
import app.tier.StorageStore
import javax.inject.Inject
import uistate.Failure
import uistate.Result
import uistate.Success

class UserImagesRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
    private val cache: CacheStore,
) : StorageStore {
    override suspend fun getUserImages(isNewRequest: Boolean): Result<String?> {
        return try {
            val userImages = if (isNewRequest) {
                val response = apiService.service.userImages()
                // A data value that is not a String throws ClassCastException, which ends as a
                // Failure.
                val responseData = response.data as String?
                responseData.orEmpty().also { cache.putStringValue("cache_user_images", it) }
            } else {
                cache.getCachedString("cache_user_images").orEmpty()
            }
            Success(userImages)
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
