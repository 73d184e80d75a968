/*
 * Calls the remote redemption endpoints for an item lookup, a redeem submission, OTP verification
 * and a combined redeem with extra options, returning Success with the response or Failure with an
 * error. When a call throws HttpException, its error body is parsed with Gson into
 * ErrorExceptionResponse and mapped to an app error by the companion mappers. If parsing or
 * mapping yields nothing, the HttpException itself becomes the failure. The two redeem calls first
 * fetch the user profile from sessionStore and send it along, and coroutine cancellation is
 * rethrown rather than wrapped.
 */
package com.galrifen.android.redemption.domain.usecase

import app.address2.UserAddress
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.galrifen.android.redemption.domain.exception.RedeemOtpVerifyErrorCode
import com.galrifen.android.redemption.domain.exception.RedemptionRedeemErrorCode
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import app.errors.AuthenticationError
import app.errors.BaseAppException
import app.errors.ConfigurationError
import app.errors.ParseFailureError
import app.errors.RemoteFailureError
import app.errors.ServerError
import app.errors.StatusCodeError
import app.errors.TimeoutError
import app.errors.ValidationFailureError
import app.error.AppException
import kotlin.time.Duration.Companion.minutes
import login.SessionStore
import redemption.repository.RedemptionRemoteSource
import app.profile.fetchData
import retrofit2.HttpException
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class RedemptionRemoteRepository(
    private val api: RedemptionRemoteSource,
    private val sessionStore: SessionStore,
) : PrivilegeRepository {

    /**
     * HTTP errors whose body parses are mapped to app errors. Otherwise the HttpException
     * itself is the failure. Any other throwable goes to R1_2.c with Logger.
     */
    suspend fun fetchRedemptionDetail(refCode: String) = try {
        Success(api.redeemItem(refCode))
    } catch (error: HttpException) {
        C_2.j()

        // A body that is missing, empty or unparseable yields null, so the raw HttpException
        // is reported instead of a parse error.
        val response = try {
            error.response()?.errorBody()?.string()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // RedemptionErrorType supplies the Type handed to Gson; submitRedemption uses
                    // RedeemErrorType and mapHttpError uses RedeemVerifyOtpErrorType, so each call
                    // parses its body against its own type.
                    Gson().fromJson<ErrorExceptionResponse<*>?>(it, RedemptionErrorType().type)
                }
        } catch (e: Throwable) {
            null
        }

        // mapErrorResponse itself returns null if mapping throws, and either null falls back to
        // the HttpException below.
        val appError = if (response != null) {
            mapErrorResponse(response)
        } else null

        Failure(appError ?: error)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Failure(error)
    }

    suspend fun submitRedemption(
        refCode: String,
        address: UserAddress,
        otp: String,
    ) = try {
        // A failed profile fetch is thrown so the catch clauses below build the result. An
        // HttpException from it goes through the error-body mapping, and a CancellationException
        // is rethrown.
        val userProfile = when (val result = sessionStore.fetchData()) {
            is Failure -> {
                throw result.error
            }

            is Success -> result.data
        }

        val response = api.redeemPremiumProduct(refCode, address, userProfile, otp)

        Success(response)
    } catch (error: HttpException) {
        C_2.j()

        val response = try {
            error.response()?.errorBody()?.string()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Gson().fromJson<ErrorExceptionResponse<*>?>(it, RedeemErrorType().type)
                }
        } catch (e: Throwable) {
            null
        }

        val appError = if (response != null) {
            mapErrorResponse(response)
        } else null

        Failure(appError ?: error)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Failure(error)
    }

    suspend fun verifyOtp(refCode: String, otpCode: String, otpRef: String) = try {
        Success(api.verifyOtpRedeem(refCode, otpRef, otpCode))
    } catch (error: HttpException) {
        C_2.j()
        // mapHttpError parses the body on its own and returns null on any problem, leaving the raw
        // HttpException as the failure.
        val appError = mapHttpError(error)
        Failure(appError ?: error)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Failure(error)
    }

    suspend fun verifyOtpAndRedeem(
        refCode: String,
        address: UserAddress,
        otp: String,
        ref3: String,
        ref4: String,
    ) =
        try {
            val userProfile = when (val result = sessionStore.fetchData()) {
                is Failure -> throw result.error
                is Success -> result.data
            }

            // ref3 and ref4 are passed through unchanged after the OTP, together with the fetched
            // profile.
            val response = api.redeemPremiumWithOptions(refCode, address, userProfile, otp, ref3, ref4)

            Success(response)
        } catch (error: HttpException) {
            C_2.j()
            val appError = mapHttpError(error)
            Failure(appError ?: error)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Failure(error)
        }

    companion object {
        /**
         * Maps an OTP-verify error body to an app error. It returns null when the body is missing,
         * empty or unparseable, when the status check below throws, or when a cast or non-null
         * assertion fails.
         */
        private fun mapHttpError(error: HttpException): AppException? {
            try {
                val code = error.code()
                val response = error.response()?.errorBody()?.string()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Gson().fromJson<ErrorExceptionResponse<*>?>(it, RedeemVerifyOtpErrorType().type)
                    }

                if (response != null) {
                    // A body status that disagrees with the HTTP code throws here and lands in the
                    // catch, so HTTP 400 with body status 500 yields null.
                    if (!(response.status == code)) {
                        throw Exception("HTTP status code mismatch")
                    }

                    if (response.status == 500 && response.code == RedeemOtpVerifyErrorCode.OTP_INCORRECT.code) {
                        return ServerError()
                    }

                    if (response.status == 500 && response.code == RedeemOtpVerifyErrorCode.OTP_TOO_MANY_WRONG_ATTEMPTS.code) {
                        // If the data is not a RedeemVerifyOtpErrorModel or otpBlockDuration is
                        // null, the throwable is caught below and the result is null.
                        val data = (response.data!! as RedeemUseCaseImpl.RedeemVerifyOtpErrorModel)
                        // Wait at least one minute, in seconds
                        val waitTime =
                            data.otpBlockDuration!!.coerceAtLeast(1.minutes.inWholeSeconds.toInt())
                        return StatusCodeError(
                            waitTime
                        )
                    }

                    if (response.status == 500 && response.code == RedeemOtpVerifyErrorCode.OTP_ALREADY_VERIFIED_OR_EXPIRED.code) {
                        return TimeoutError()
                    }

                    if (response.status == 500 && response.code == RedeemOtpVerifyErrorCode.OTP_GENERAL_ERROR.code) {
                        return ConfigurationError()
                    }

                    // Any other code, or any status other than 500 that matches the HTTP code,
                    // falls through to AuthenticationError.
                    return AuthenticationError()
                }
            } catch (e: Throwable) {
                C_2.j()
            }
            return null
        }

        /**
         * Maps a parsed redeem error body to an app error carrying its code and message. Only
         * status 500 with the OTP_TOO_MANY_REQUEST or OTP_GENERAL_ERROR code gets a specific type.
         * Every other status or code becomes ValidationFailureError. Unlike mapHttpError, it does
         * not compare the body status with the HTTP code.
         */
        private fun mapErrorResponse(
            errorResponse: ErrorExceptionResponse<*>,
        ): BaseAppException? {
            try {
                val response = errorResponse
                if (response.status == 500 && response.code == RedemptionRedeemErrorCode.OTP_TOO_MANY_REQUEST.code) {
                    return RemoteFailureError(response.code, response.message)
                }

                if (response.status == 500 && response.code == RedemptionRedeemErrorCode.OTP_GENERAL_ERROR.code) {
                    return ParseFailureError(response.code, response.message)
                }

                return ValidationFailureError(response.code, response.message)
            } catch (e: Throwable) {
                C_2.j()
                // A null here makes the callers report the raw HttpException instead.
                return null
            }
        }
    }
}
