/*
 * Throwable that carries a block duration plus the optional server error response.
 */
package app.account.login

import com.galrifen.android.core.data.model.ErrorExceptionResponse

data class LoginRequestLimitExceedError(
    val blockDuration: Int,
    val errorResponse: ErrorExceptionResponse<*>?
) : Throwable()
