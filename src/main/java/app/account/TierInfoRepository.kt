package app.account

import androidx.compose.material3.R1_2
import app.account.ApiClientHolder
import app.compose.util.toHomeUiInfo
import app.compose.util.toMemberUiInfo
import app.network.body.fetchData
import app.tier.TierInfoSource
import app.tier.UserMemberTierInfoEntity
import app.tier.UserTierInfoEntity
import javax.inject.Inject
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
) : TierInfoSource {
    override suspend fun getUserTierInfo(): Result<UserTierInfoEntity?> {
        return try {
            // A session failure is rethrown so it is handled by the catch below.
            val userProfile = when (val result = sessionStore.fetchData()) {
                is Failure -> throw result.error
                is Success -> result.data
            }
            // Null data throws at !! and goes to the catch, so Success never holds null despite
            // the nullable type.
            Success(apiService.service.tierInfo().data?.toHomeUiInfo(userProfile.userMemberLevel)!!)
        } catch (error: Throwable) {
            R1_2.c(CrashReporter, error)
        }
    }

    // Same flow as getUserTierInfo. tierInfo() is fetched fresh on every call; nothing is cached.
    override suspend fun getUserMemberLevel(): Result<UserMemberTierInfoEntity> {
        return try {
            val memberLevel = when (val result = sessionStore.fetchData()) {
                is Failure -> throw result.error
                is Success -> result.data
            }.userMemberLevel
            Success(
                apiService
                    .service
                    .tierInfo()
                    .data
                    ?.toMemberUiInfo(memberLevel)!!,
            )
        } catch (error: Throwable) {
            R1_2.c(CrashReporter, error)
        }
    }
}
