/*
 * Completes a login or account recovery. It posts a confirmation request, checks that the response
 * carries both SSO tokens, logs a login analytics event, and wraps the tokens with the request's
 * identifiers in a ConfirmLoginEntity. Both methods share one shape: a null body or a missing
 * token becomes a typed Failure, HTTP errors become LoginTimeoutException, coroutine cancellation
 * is rethrown, and any other exception is returned as the failure cause.
 */
package app.account.login

import app.account.api.LoginApi
import app.account.api.LoginApiImpl
import app.analytics.AnalyticsLogger
import app.error.UnknownRecoveryException
import app.login.event.LoginEvent
import retrofit2.HttpException
import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel
import com.galrifen.android.account.data.model.response.login.ConfirmLoginResponseModel
import com.galrifen.android.account.data.model.response.login.RecoveryConfirmResponseModel
import com.galrifen.android.account.domain.login.LoginInfoEntity
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class LoginConfirmRepositoryImpl(private val api : LoginApi,
                                 private val tracker : AnalyticsLogger) : ListFetcher
{


    // The early return leaves the whole try expression, so a null body yields
    // Failure(LoginTimeoutException) without passing through the catch clauses.
    override suspend fun confirmLogin(request: ConfirmLoginRequestModel): Result<OilPriceContinuation> = try {
        val model = (api as LoginApiImpl).service.postConfirmLogin(request).data as ConfirmLoginResponseModel?
            ?: return Failure(LoginTimeoutException())

        val ssoIdToken = model.ssoIdToken
        val ssoRefreshToken = model.ssoRefreshToken
        // Both tokens must be non-empty, and the analytics event is logged only after this check,
        // so a rejected confirmation is never counted as a login.
        if (ssoIdToken.isNullOrEmpty() || ssoRefreshToken.isNullOrEmpty()) {
            Failure(LoginTimeoutException())
        } else {
            tracker.logEvent(LoginEvent.LOGIN)
            Success(
                LoginInfoEntity.ConfirmLoginEntity(
                    ssoIdToken = ssoIdToken.orEmpty(),
                    ssoRefreshToken = ssoRefreshToken.orEmpty(),
                    loginCode = request.loginCode.orEmpty(),
                    cardNumber = request.cardNumber.orEmpty(), recoverCode = "",
                    sessionId = model.sessionId.orEmpty()
                )
            )
        }
    } catch (e: HttpException) {
        Failure(LoginTimeoutException())
    } catch (e: CancellationException) {
        // This clause comes before the general Exception clause so that cancelling the calling
        // coroutine propagates instead of being turned into a Failure.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    // Mirrors confirmLogin, but a null body or a missing token is reported as
    // UnknownRecoveryException. It leaves loginCode empty and takes recoverCode from the request,
    // while HTTP errors still map to LoginTimeoutException.
    override suspend fun confirmRecovery(request: RecoveryConfirmRequestModel): Result<OilPriceContinuation> = try {
        val model = (api as LoginApiImpl).service.postRecoveryConfirm(request).data as RecoveryConfirmResponseModel?
            ?: return Failure(UnknownRecoveryException())
        val ssoIdToken = model.ssoIdToken
        val ssoRefreshToken = model.ssoRefreshToken
        if (ssoIdToken.isNullOrEmpty() || ssoRefreshToken.isNullOrEmpty()) {
            Failure(UnknownRecoveryException())
        } else {
            tracker.logEvent(LoginEvent.LOGIN)
            Success(
                LoginInfoEntity.ConfirmLoginEntity(
                    ssoIdToken = ssoIdToken.orEmpty(),
                    ssoRefreshToken = ssoRefreshToken.orEmpty(),
                    loginCode = "", cardNumber = request.cardNumber.orEmpty(),
                    recoverCode = request.recoverCode.orEmpty(),
                    sessionId = model.sessionId.orEmpty()
                )
            )
        }
    } catch (e: HttpException) {
        Failure(LoginTimeoutException())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

}
