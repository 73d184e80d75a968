/*
 * Wraps the remote login and password-recovery calls in Result values. A non-empty refCode becomes
 * a Success holding a LoginEntity, and an empty or missing one becomes a Failure. An HttpException
 * is handed to mapLoginError, which builds the Failure from the parsed error body. Both flows
 * share that mapping and differ only in the isRecoveryFlow flag.
 */
package app.account.login

import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel
import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel
import com.galrifen.android.account.domain.login.LoginEntity
import com.galrifen.android.account.domain.login.LoginExceptionType
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.galrifen.android.core.data.model.HttpStatus
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import errors.UnknownLoginError
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import remote.LoginRemoteDataSource
import remote.LoginRemoteDataSourceImpl
import uistate.Failure
import uistate.Result
import uistate.Success

class LoginRepositoryImpl(
    val api: LoginRemoteDataSource
) : LoginRepository {

    companion object {
        /**
         * Maps an HTTP error of the login or recovery call to a [Failure],
         * reading the error body as [ErrorExceptionResponse].
         */
        @JvmStatic
        fun mapLoginError(
            isRecoveryFlow: Boolean,
            err: HttpException
        ): Result<LoginEntity> {
            // string() consumes the body. A missing response or body, or an empty string, leaves
            // errorException null.
            val errorException = err.response()?.errorBody()?.string()?.let {
                if (it.isNotEmpty()) {
                    try {
                        // Malformed JSON yields null, so a garbled body is handled the same way as
                        // a missing one.
                        Gson().fromJson<ErrorExceptionResponse<LoginErrorExceptionModel>>(it, object : TypeToken<ErrorExceptionResponse<LoginErrorExceptionModel>>() {}.type)
                    } catch (parseError: JsonParseException) {
                        null
                    }
                } else null
            }
            // The code may be null. findByCode picks the branch, and every result not listed ends
            // in UnknownLoginError(2).
            when (errorException?.code.findByCode()) {
                LoginExceptionType.LOGIN_REQUEST_90004 -> {
                    // Falls back to 300 when errorException, its data or loginBlockDuration is
                    // null.
                    val blockDuration = ((errorException?.data as LoginErrorExceptionModel?)
                        ?.loginBlockDuration ?: 300)
                    return Failure(
                        LoginRequestLimitExceedError(
                            blockDuration,
                            errorException
                        )
                    )
                }

                LoginExceptionType.LOGIN_REQUEST_90003 -> {
                    // Same as the branch above, but reads otpBlockDuration.
                    val blockDuration = ((errorException?.data as LoginErrorExceptionModel?)
                        ?.otpBlockDuration ?: 300)
                    return Failure(
                        OtpRequestLimitExceedError(
                            blockDuration,
                            errorException
                        )
                    )
                }

                LoginExceptionType.LOGIN_REQUEST_50001, LoginExceptionType.LOGIN_REQUEST_50002 -> {
                    return Failure(RecoveryApiException(errorException))
                }

                LoginExceptionType.ACCOUNT_DELETE -> {
                    // Only a forbidden status with a parsed body during login yields
                    // LoginApiException; the same code during recovery gives UnknownLoginError(2).
                    if (errorException != null && !isRecoveryFlow && errorException.status == HttpStatus.FORBIDDEN.status) {
                        return Failure(LoginApiException(errorException))
                    }
                    return Failure(UnknownLoginError(2))
                }

                else -> return Failure(UnknownLoginError(2))
            }
        }
    }

    /**
     * Login request
     * @return [LoginEntity] if success, [Throwable] otherwise
     */
    override suspend fun login(
        model: LoginRequestModel
    ): Result<LoginEntity> {
        try {
            // The cast requires the concrete LoginRemoteDataSourceImpl. Any other implementation
            // throws ClassCastException, which the last catch returns as a Failure. A null data or
            // refCode becomes the empty string and fails the check below.
            val response = (api as LoginRemoteDataSourceImpl).api.login(model)
                .data?.refCode ?: ""
            return when (response.isNotEmpty()) {
                true -> Success(LoginEntity(response))
                false -> Failure(UnknownLoginError(2))
            }
        } catch (err: HttpException) {
            return mapLoginError(isRecoveryFlow = false, err)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return Failure(t)
        }
    }

    /**
     * Password recovery request
     * @return [LoginEntity] if success, [Throwable] otherwise
     */
    override suspend fun recoverPassword(
        model: RecoveryRequestModel
    ): Result<LoginEntity> {
        try {
            // Mirrors login, but calls requestRecovery, reports an empty refCode as
            // UnknownLoginError(4) and maps HTTP errors as the recovery flow.
            val response = (api as LoginRemoteDataSourceImpl).api.requestRecovery(model)
                .data?.refCode ?: ""
            return when (response.isNotEmpty()) {
                true -> Success(LoginEntity(response))
                false -> Failure(UnknownLoginError(4))
            }
        } catch (err: HttpException) {
            return mapLoginError(isRecoveryFlow = true, err)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return Failure(t)
        }
    }

}
