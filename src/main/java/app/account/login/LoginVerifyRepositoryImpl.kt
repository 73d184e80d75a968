/*
 * Verifies a login or recovery request and decides whether a separate card-selection step is
 * needed. When the response lists exactly one card number, a confirm request is built from the
 * response and the original request and passed straight to the confirm repository, so the caller
 * receives confirmed tokens from a single call. Otherwise the card list is returned for the user
 * to choose from. HTTP failures are decoded from the error body into specific login exceptions by
 * mapErrorToResult.
 */
package app.account.login

import app.account.api.LoginApi
import app.account.api.LoginApiImpl
import app.error.UnknownLoginException
import retrofit2.HttpException
import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel
import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel
import com.galrifen.android.account.data.model.response.login.RecoveryVerifyResponseModel
import com.galrifen.android.account.data.model.response.login.VerifyLoginResponseModel
import com.galrifen.android.account.domain.login.LoginExceptionType
import com.galrifen.android.account.domain.login.LoginInfoEntity
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class LoginVerifyRepositoryImpl(private val api : LoginApi,
                                 private val confirmRepository : ListFetcher) : LoginVerifyRepository {

    private fun mapErrorToResult(httpError: HttpException): Result<OilPriceContinuation> {
        // An empty or malformed JSON body gives a null response, so its null code is what
        // findByCode then resolves.
        val errorResponse = httpError.response()?.errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let { json ->
            try {
                Gson().fromJson<ErrorExceptionResponse<LoginErrorExceptionModel>>(json, object : TypeToken<ErrorExceptionResponse<LoginErrorExceptionModel>>() {}.type)
            } catch (parseError: JsonParseException) {
                null
            }
        }
        return when (errorResponse?.code.findByCode()) {
            LoginExceptionType.LOGIN_VERIFY_90002 -> Failure(AccountLockedException())
            LoginExceptionType.LOGIN_VERIFY_90005 -> Failure(InvalidLoginException())
            LoginExceptionType.LOGIN_VERIFY_90003 -> Failure(
                ValidateOtpLimitExceededException(
                    (errorResponse?.data as LoginErrorExceptionModel?)?.otpBlockDuration ?: 300
                )
            )
            else -> Failure(UnknownLoginException())
        }
    }

    override suspend fun verifyRecovery(request: RecoveryVerifyRequestModel): Result<OilPriceContinuation> = try {
        val model = (api as LoginApiImpl).service.postRecoveryVerify(request).data as RecoveryVerifyResponseModel?
            ?: return Failure(UnknownLoginException())
        val cardNumbers = model.cardNumbers
            ?: return Failure(UnknownLoginException())

        // Zero or several cards return a VerifyLoginEntity carrying the list and the recoverCode
        // for the user to pick from; exactly one card skips the choice and goes straight to
        // confirmRecovery.
        if (cardNumbers.size != 1) {
            Success(
                LoginInfoEntity.VerifyLoginEntity(
                    loginCode = "", cardNumber = cardNumbers,
                    recoverCode = model.recoverCode.orEmpty()
                )
            )
        } else {
            // The single card and the server-issued recoverCode are combined with the original
            // phoneNumber and thaiId. Failures of this nested call come back as its own Failure
            // values, because confirmRecovery catches its own exceptions.
            val confirmRequest = RecoveryConfirmRequestModel(
                recoverCode = model.recoverCode,
                phoneNumber = request.phoneNumber,
                thaiId = request.thaiId, cardNumber = cardNumbers[0]
            )
            (confirmRepository as LoginConfirmRepositoryImpl).confirmRecovery(confirmRequest)
        }
    } catch (e: HttpException) {
        // Only HTTP errors from the verify call reach this clause; HTTP errors from the nested
        // confirm call are already mapped inside confirmRecovery.
        mapErrorToResult(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    override suspend fun verifyLogin(request: VerifyLoginRequestModel): Result<OilPriceContinuation> = try {
        val model = (api as LoginApiImpl).service.postVerifyLogin(request).data as VerifyLoginResponseModel?
            ?: return Failure(UnknownLoginException())
        val cardNumbers = model.cardNumbers
            ?: return Failure(UnknownLoginException())

        // Branches the same way as verifyRecovery, but uses loginCode instead of recoverCode and
        // dob instead of thaiId.
        if (cardNumbers.size != 1) {
            Success(
                LoginInfoEntity.VerifyLoginEntity(model.loginCode.orEmpty(), cardNumbers)
            )
        } else {
            val confirmRequest = ConfirmLoginRequestModel(
                loginCode = model.loginCode,
                phoneNumber = request.phoneNumber,
                dob = request.dob, cardNumber = cardNumbers[0]
            )
            (confirmRepository as LoginConfirmRepositoryImpl).confirmLogin(confirmRequest)
        }
    } catch (e: HttpException) {
        mapErrorToResult(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
