/*
 * Carries the OTP block duration and the parsed error body as a Throwable.
 */
package app.account.login

import com.galrifen.android.core.data.model.ErrorExceptionResponse

data class OtpRequestLimitExceedError(
    val otpBlockDuration: Int,
    val errorResponse: ErrorExceptionResponse<*>?
) : Throwable()
