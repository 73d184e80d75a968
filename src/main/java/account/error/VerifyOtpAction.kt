/*
 * Submits an entered OTP and turns the outcome into navigation or error state. Registered users go
 * through recovery verification with thaiId, and others go through login verification with their
 * date of birth. A verify-login result opens member card selection. A confirm-login result stores
 * its codes and continues into confirmLogin and then postLoginAction. Each thrown or returned
 * error is mapped by type to loading, resend, inline OTP error or dialog state.
 */
package account.error

import com.galrifen.android.account.R
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel
import com.galrifen.android.account.domain.login.ConfirmLoginInformation
import com.galrifen.android.account.domain.login.LoginInfoEntity.ConfirmLoginEntity
import com.galrifen.android.account.domain.login.LoginInfoEntity.VerifyLoginEntity
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import app.account.login.AccountLockedException
import app.account.login.InvalidLoginException
import app.account.login.LoginErrorDetail
import app.account.login.LoginTimeoutException
import app.account.login.ValidateOtpLimitExceededException
import app.navigation2.SelectMemberCardDestination
import app.error.NetworkError
import uistate.Failure
import uistate.Success
import viewmodel.launchDefault
import kotlin.coroutines.cancellation.CancellationException

@Suppress("MagicNumber")
internal suspend fun LoginViewModel.processOtp(otp: String) {
    // Returns without touching any state while isSubmitting is set, so a repeated call doesn't
    // start a second verification.
    if (isSubmitting) {
        return
    }

    this.setLoading(isLoading = true)
    // Clears any inline OTP error from a previous attempt before the new request.
    this.setErrorType(null)

    try {
        // isRegistered selects the request model. Recovery sends thaiId and login sends dob, and
        // both also carry the same reference, otp and phoneNumber.
        val isRecovery = this.isRegistered
        val response = when (isRecovery) {
            true -> {
                verifyUseCase.verifyRecovery(
                    RecoveryVerifyRequestModel(
                        reference,
                        otp,
                        phoneNumber,
                        thaiId
                    )
                )
            }
            false -> {
                verifyUseCase.verifyLogin(
                    VerifyLoginRequestModel(
                        reference,
                        otp,
                        phoneNumber,
                        dob
                    )
                )
            }
        }

        when (response) {
            is Failure -> {
                // Rethrown so that returned failures reach the same catch chain as thrown
                // exceptions.
                throw response.exception
            }

            is Success<*> -> {
                val data = response.data
                when (data) {
                    is VerifyLoginEntity -> {
                        this.setLoading(false)
                        // All login fields plus the entity's codes are packed into JSON as the
                        // route argument for member card selection.
                        this.navigator.navigateTo(
                            (
                                SelectMemberCardDestination.buildUrl( Gson().toJson(
                                    ConfirmLoginInformation(
                                        phoneNumber,
                                        dob,
                                        data.loginCode,
                                        data.cardNumber,
                                        referenceCode,
                                        isRegistered,
                                        thaiId,
                                        data.recoverCode
                                    )
                                ))
                            )
                        )
                    }
                    is ConfirmLoginEntity -> {
                        // Loading stays on in this branch; confirmLogin or postLoginAction clears
                        // it later.
                        loginRefCode = data.loginCode
                        requestId = data.cardNumber

                        launchDefault {
                            confirmLogin(data)
                        }
                    }
                }
            }
        }
    } catch (err: NetworkError) {
        C_2.j()
        this.setLoading(false)
        this.setResending(true)
    } catch (err: AccountLockedException) {
        C_2.j()
        this.setLoading(false)
        // An account lock shows the INCORRECT inline error, the same type used for unexpected
        // exceptions.
        this.setErrorType(GeneralOtpErrorType.INCORRECT)
    } catch (err: InvalidLoginException) {
        C_2.j()
        this.setLoading(false)
        this.setErrorType(GeneralOtpErrorType.EXPIRED)
    } catch (err: ValidateOtpLimitExceededException) {
        C_2.j()
        this.setLoading(false)
        // This is the same dialog shape as the login limits, with blockDuration floor-divided by
        // 60, so 125 shows 2.
        this.setLoginErrorType(GeneralErrorType(LoginErrorDetail(
            title = R.string.error_description_validate_otp_limit_exceed,
            message = R.string.error_description_validate_otp_limit_exceed_2,
            image = R.drawable.error_504,
            duration = err.blockDuration.floorDiv(60),
            destination = DialogDestinationType.LOGIN,
        )))
    } catch (err: LoginTimeoutException) {
        C_2.j()
        this.setLoading(false)
        this.setLoginErrorType(CompleteLoginErrorType.INSTANCE)
    } catch (err: CancellationException) {
        // Cancellation must propagate, or the final catch would report it as an incorrect OTP.
        throw err
    } catch (err: Throwable) {
        C_2.j()
        this.setLoading(false)
        this.setErrorType(GeneralOtpErrorType.INCORRECT)
    }
}
