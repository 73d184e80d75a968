/*
 * Loads the user profile from the API or from the cache and maps it to a UserProfileEntity in the
 * current language. A fresh request stores the raw response under CACHE_PROFILE_USER, and the
 * cached path reads that back. Because the raw response is what gets stored, the language mapping
 * is redone on every read. A missing response or cache entry becomes a UserNotFoundException
 * Failure. Cancellation is rethrown, and other exceptions become Failures.
 */
package app.account

import app.analytics2.getCachedObject
import app.cache.CacheStore
import app.compose.util.toUserProfile
import app.language.ConfigProvider
import app.tier.UserProfileEntity
import com.galrifen.android.account.data.model.response.profile.UserProfileResponse
import errors.UserNotFoundException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import login.LoginGate
import uistate.Failure
import uistate.Result
import uistate.Success

class UserProfileRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
    private val cache: CacheStore,
    private val userInfoProvider: ConfigProvider,
) : LoginGate {
    override suspend fun getUserProfile(isNewRequest: Boolean): Result<UserProfileEntity?> {
        return try {
            if (isNewRequest) {
                val response = apiService.service.getUserProfile()
                val responseData = response.data as UserProfileResponse?
                if (responseData != null) {
                    // The entity is mapped before the cache write, so a mapping exception leaves
                    // the previously cached profile in place.
                    val entity = responseData.toUserProfile(userInfoProvider.getCurrentLanguage())
                    cache.putObject("CACHE_PROFILE_USER", responseData, "")
                    Success(entity)
                } else {
                    Failure(UserNotFoundException())
                }
            } else {
                val response = cache.getCachedObject("CACHE_PROFILE_USER", UserProfileResponse::class.java)
                if (response != null) {
                    Success(response.toUserProfile(userInfoProvider.getCurrentLanguage()))
                } else {
                    Failure(UserNotFoundException())
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
