/*
 * Builds tier information for the signed-in user. It first loads the user profile from the session
 * store, then fetches tier data from the API and maps it with the profile's member level. Both
 * methods call the same getUserTierInfo endpoint and differ only in the mapper: home UI info or
 * member UI info. A profile Failure is rethrown, and it is reported to the crash reporter and
 * returned as a Failure like any other error. Cancellation is rethrown.
 */
package app.account

import app.account.ApiClientHolder
import app.compose.util.toHomeUiInfo
import app.compose.util.toMemberUiInfo
import app.profile.fetchData
import app.tier.ProfileRepository
import app.tier.UserMemberTierInfoEntity
import app.tier.UserTierHomeUiInfo
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import login.SessionStore
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class TierInfoRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
    private val sessionStore: SessionStore,
) : ProfileRepository {
    override suspend fun getUserTierInfo(): Result<UserTierHomeUiInfo?> {
        return try {
            val userProfile = when (val result = sessionStore.fetchData()) {
                is Failure -> throw result.error
                is Success -> result.data
            }
            // If the response data is null, the !! raises a NullPointerException, which the
            // Throwable handler reports and returns as a Failure.
            Success(apiService.service.getUserTierInfo().data?.toHomeUiInfo(userProfile.userMemberLevel)!!)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            CrashReporter.instance.reportCrash(error)
            Failure(error)
        }
    }

    override suspend fun getTierSummary(): Result<UserMemberTierInfoEntity> {
        return try {
            val memberLevel = when (val result = sessionStore.fetchData()) {
                is Failure -> throw result.error
                is Success -> result.data
            }.userMemberLevel
            Success(
                apiService
                    .service
                    .getUserTierInfo()
                    .data
                    ?.toMemberUiInfo(memberLevel)!!,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            CrashReporter.instance.reportCrash(error)
            Failure(error)
        }
    }
}
