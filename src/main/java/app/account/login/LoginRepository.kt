package app.account.login

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel
import com.galrifen.android.account.domain.login.LoginEntity
import uistate.Result

/** Starts a login or a recovery: the OTP request. */
interface LoginRepository {
    suspend fun login(model: LoginRequestModel): Result<LoginEntity>
    suspend fun recoverPassword(model: RecoveryRequestModel): Result<LoginEntity>
}

/** Checks the OTP of a login or recovery. */
interface LoginVerifyRepository {
    suspend fun verifyRecovery(request: RecoveryVerifyRequestModel): Result<OilPriceContinuation>
    suspend fun verifyLogin(request: VerifyLoginRequestModel): Result<OilPriceContinuation>
}

/** Confirms a login or recovery with the chosen card and gets the tokens. */
interface ListFetcher {
    suspend fun confirmLogin(request: ConfirmLoginRequestModel): Result<OilPriceContinuation>
    suspend fun confirmRecovery(request: RecoveryConfirmRequestModel): Result<OilPriceContinuation>
}

/** What a login verify or confirm gives: a [com.galrifen.android.account.domain.login.LoginInfoEntity] entity. */
abstract class OilPriceContinuation
