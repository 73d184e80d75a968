/*
 * Redeems challenge rewards and premium mission rewards through the repository and wraps the
 * outcome in Success or Failure. Both methods share one error path: an HTTP error's body is parsed
 * as an ErrorExceptionResponse and mapped by toFailure to an app exception, falling back to the
 * HttpException itself when the body is empty or not valid JSON. Any other Throwable is reported
 * to CrashReporter and returned as a Failure.
 */
package app.challenge3

import app.address2.UserAddress
import app.async.primary.ChallengeRepository
import app.challenge2.ChallengeRewardRedeemResult
import app.error.AppException
import app.error.RedeemFailedException
import app.error.RewardQuotaExceededException
import app.profile.fetchData
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import login.SessionStore
import retrofit2.HttpException
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class ChallengeRewardSourceImpl(
    private val api: ChallengeRepository,
    private val client: SessionStore
) : UserPreferences {

    companion object {
        fun ErrorExceptionResponse<*>.toFailure(): AppException {
            return when {
                // Only status 500 with this code maps to RewardQuotaExceededException; every other
                // parsed error becomes RedeemFailedException.
                this.status == 500 && this.code == "bcp-challenge/reward-quota-exceeded" -> {
                    RewardQuotaExceededException()
                }
                else -> RedeemFailedException()
            }
        }
    }
    override suspend fun claimReward(id: String): Result<ChallengeRewardRedeemResult> {
        return try {
            // A null from redeemReward throws NullPointerException, which the Throwable branch
            // reports and returns as a Failure.
            Success(api.redeemReward(id)!!)
        } catch (e: HttpException) {
            C_2.j()
            val errorResponse = e.response()?.errorBody()?.string()?.takeIf { it.isNotEmpty() }?.run {
                try {
                    Gson().fromJson<ErrorExceptionResponse<Any>?>(this, object : TypeToken<ErrorExceptionResponse<Any>?>() {}.type)
                } catch (ex: JsonParseException) {
                    null
                }
            }
            Failure(exception = errorResponse?.toFailure() ?: e)
        } catch (e: Throwable) {
            CrashReporter.instance.reportCrash(e)
            Failure(e)
        }
    }

    override suspend fun claimMission(
        id: String,
        address: UserAddress,
        code: String
    ): Result<ChallengeRewardRedeemResult> {
        return try {
            // The profile must be loaded first; a failed fetch is rethrown so it reaches the same
            // catch branches as repository errors.
            val profileData = when (val result = client.fetchData()) {
                is Success -> result.data
                is Failure -> throw result.exception
            }
            Success(api.redeemPremiumReward(id, address, profileData, code)!!)
        } catch (e: HttpException) {
            C_2.j()
            val errorResponse = e.response()?.errorBody()?.string()?.takeIf { it.isNotEmpty() }?.run {
                try {
                    Gson().fromJson<ErrorExceptionResponse<Any>?>(this, object : TypeToken<ErrorExceptionResponse<Any>?>() {}.type)
                } catch (ex: JsonParseException) {
                    null
                }
            }
            Failure(exception = errorResponse?.toFailure() ?: e)
        } catch (e: Throwable) {
            CrashReporter.instance.reportCrash(e)
            Failure(e)
        }
    }
}
