package account.error

import account.api.AuthApi
import app.account.login.AccountLockedException
import app.account.login.InvalidLoginException
import app.account.login.ValidateOtpLimitExceededException
import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.data.model.request.register.RegisterVerifyRequestModel
import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel
import com.galrifen.android.account.domain.register.RegisterEntity
import com.galrifen.android.account.domain.register.RegisterExceptionType
import com.galrifen.android.account.domain.register.RegisterVerifyEntity
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import uistate.Failure
import uistate.Result
import uistate.Success

/** The register error code of an HTTP error answer, with its block data (null when the body has none). */
private fun HttpException.registerError(): Pair<RegisterExceptionType?, LoginErrorExceptionModel?> {
    val body = response()?.errorBody()?.string()?.takeIf { it.isNotEmpty() }
        ?.let {
            try {
                Gson().fromJson<ErrorExceptionResponse<LoginErrorExceptionModel>>(it, object : TypeToken<ErrorExceptionResponse<LoginErrorExceptionModel>>() {}.type)
            } catch (parseError: JsonParseException) {
                null
            }
        }
    return RegisterExceptionType.values().firstOrNull { it.code == body?.code } to body?.data
}

/** Thrown when the register OTP request is blocked for a while (code 90003). */
class BlockException(val blockRemainInSecond: Int) : Throwable()

/** Asks for a (new) register OTP for a phone number and ID card number. */
class RegisterUseCase(private val api: AuthApi) {
    suspend operator fun invoke(request: RegisterRequestModel): Result<RegisterEntity> = try {
        val refCode = api.register(request).data?.refCode
        if (refCode.isNullOrEmpty()) Failure(IllegalStateException("no reference code")) else Success(RegisterEntity(refCode))
    } catch (e: HttpException) {
        val (type, data) = e.registerError()
        Failure(if (type == RegisterExceptionType.REGISTER_REQUEST_90003) BlockException(data?.otpBlockDuration ?: 300) else e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** Checks the register OTP; the answer's register code lets the member fill in the register form. */
class RegisterVerifyUseCase(private val api: AuthApi) {
    suspend operator fun invoke(request: RegisterVerifyRequestModel): Result<RegisterVerifyEntity> = try {
        val code = api.verifyRegistration(request).data?.registerCode
        if (code.isNullOrEmpty()) Failure(IllegalStateException("no register code")) else Success(RegisterVerifyEntity(code))
    } catch (e: HttpException) {
        // The verify codes, as RegisterVerifyErrorMapping orders them.
        val (type, data) = e.registerError()
        Failure(
            when (type) {
                RegisterExceptionType.REGISTER_VERIFY_90002 -> AccountLockedException()
                RegisterExceptionType.REGISTER_VERIFY_90010 -> InvalidLoginException()
                RegisterExceptionType.REGISTER_VERIFY_90003 -> ValidateOtpLimitExceededException(data?.otpBlockDuration ?: 300)
                else -> e
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
