/*
 * Sends the account login and recovery requests to the server through AuthApi. LoginApiImpl only
 * holds a LoginService in its public service property, and LoginApi declares no members, so
 * callers reach the calls through that property. LoginService forwards each request model to one
 * AuthApi call and returns its BaseResponseModel reply unchanged. Nothing here keeps state or
 * requires the calls in any particular order.
 */
package app.account.api

import account.api.AuthApi
import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel
import com.galrifen.android.account.data.model.response.login.ConfirmLoginResponseModel
import com.galrifen.android.account.data.model.response.login.LoginResponseModel
import com.galrifen.android.account.data.model.response.login.RecoveryConfirmResponseModel
import com.galrifen.android.account.data.model.response.login.RecoveryResponseModel
import com.galrifen.android.account.data.model.response.login.RecoveryVerifyResponseModel
import com.galrifen.android.account.data.model.response.login.VerifyLoginResponseModel
import com.galrifen.android.core.data.api.BaseResponseModel
import retrofit2.HttpException

/** The login API the login repositories are given. */
interface LoginApi

/**
 * Because LoginApi has no members, code given a LoginApi must cast it to LoginApiImpl to reach
 * service.
 */
class LoginApiImpl(val service: LoginService) : LoginApi

/**
 * The login and recovery calls of [AuthApi] as suspend functions; an HTTP error answer is thrown
 * as [HttpException].
 */
class LoginService(private val authApi: AuthApi) {

    /**
     * Each method is a single pass-through call: nothing here catches, maps, retries or checks the
     * reply, so every failure from AuthApi reaches the caller as thrown.
     */
    suspend fun login(model: LoginRequestModel): BaseResponseModel<LoginResponseModel> =
        authApi.login(model)

    suspend fun requestRecovery(model: RecoveryRequestModel): BaseResponseModel<RecoveryResponseModel> =
        authApi.requestRecovery(model)

    /**
     * The post-prefixed names map onto differently named AuthApi calls: postVerifyLogin calls
     * verifyLogin, postRecoveryVerify calls verifyRecovery, postConfirmLogin calls confirmLogin
     * and postRecoveryConfirm calls confirmRecovery.
     */
    suspend fun postVerifyLogin(model: VerifyLoginRequestModel): BaseResponseModel<VerifyLoginResponseModel> =
        authApi.verifyLogin(model)

    suspend fun postRecoveryVerify(model: RecoveryVerifyRequestModel): BaseResponseModel<RecoveryVerifyResponseModel> =
        authApi.verifyRecovery(model)

    suspend fun postConfirmLogin(model: ConfirmLoginRequestModel): BaseResponseModel<ConfirmLoginResponseModel> =
        authApi.confirmLogin(model)

    suspend fun postRecoveryConfirm(model: RecoveryConfirmRequestModel): BaseResponseModel<RecoveryConfirmResponseModel> =
        authApi.confirmRecovery(model)
}
