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
import login.LoginInfoDialog
import app.account.login.LoginTimeoutException
import app.account.login.ValidateOtpLimitExceededException
import navigation.ConfirmLoginDestination
import navigation.NavRoute
import app.error.NetworkError
import numbers.floorDivide
import uistate.Failure
import uistate.Success
import viewmodel.launchDefault

@Suppress("MagicNumber")
internal suspend fun LoginViewModel.verifyOtp(otp: String) {
    // Calls made while isSubmitting is set return before any state changes or request is sent.
    if (isSubmitting) {
        return
    }

    this.setLoading(isLoading = true)
    // An earlier OTP error is cleared so it is not left showing during the new request.
    this.setOtpErrorType(value = null)

    try {
        // isRegistered selects the recovery endpoint, which takes phoneNumber. The login endpoint
        // takes reference instead.
        val isRecovery = this.isRegistered
        val response = when (isRecovery) {
            true -> {
                api.verifyRecovery(
                    RecoveryVerifyRequestModel(
                        cardNumber,
                        otp,
                        dob,
                        phoneNumber
                    )
                )
            }
            false -> {
                api.verifyLogin(
                    VerifyLoginRequestModel(
                        cardNumber,
                        otp,
                        dob,
                        reference
                    )
                )
            }
        }

        when (response) {
            is Failure -> {
                // The failure is rethrown so the catch blocks below turn each exception type into
                // UI state.
                throw response.exception
            }

            is Success<*> -> {
                val data = response.value
                when (data) {
                    is VerifyLoginEntity -> {
                        // Loading is cleared here only. The confirm branch leaves it on for
                        // confirmLogin or postLoginAction to clear.
                        this.setLoading(false)
                        this.navigationHandler().handleNavigation(
                            NavRoute(
                                route = ConfirmLoginDestination.buildUrl( Gson().toJson(
                                    ConfirmLoginInformation(
                                        dob,
                                        reference,
                                        data.getLoginCode(),
                                        data.getOptions(),
                                        referenceCode,
                                        isRegistered,
                                        phoneNumber,
                                        data.getRecoverCode()
                                    )
                                ))
                            )
                        )
                    }
                    is ConfirmLoginEntity -> {
                        // Both values are stored before confirmLogin starts, which itself reads
                        // only data.
                        loginRefCode = data.getRefCodeOrEmpty()
                        otpCode = data.getOtpCode()

                        launchDefault(this) {
                            confirmLogin(data)
                        }
                    }
                }
            }
        }
    } catch (err: NetworkError) {
        C_2.j()
        this.setLoading(false)
        this.setNetworkErrorVisible(true)
    } catch (err: AccountLockedException) {
        C_2.j()
        this.setLoading(false)
        // A locked account shows the same INCORRECT message as the catch-all, while
        // InvalidLoginException shows EXPIRED.
        this.setOtpErrorType(value = GeneralOtpErrorType.INCORRECT)
    } catch (err: InvalidLoginException) {
        C_2.j()
        this.setLoading(false)
        this.setOtpErrorType(value = GeneralOtpErrorType.EXPIRED)
    } catch (err: ValidateOtpLimitExceededException) {
        C_2.j()
        this.setLoading(false)
        // Minutes are rounded down. For example, a blockDuration of 150 gives 2, and anything
        // under 60 gives 0.
        this.setErrorType(value = LoginDialogErrorType(LoginInfoDialog(
            description1 = R.string.error_description_validate_otp_limit_exceed,
            description2 = R.string.error_description_validate_otp_limit_exceed_2,
            image = R.drawable.error_504,
            minutes = floorDivide(err.blockDuration, 60),
            destination = DialogDestinationType.LOGIN,
        )))
    } catch (err: LoginTimeoutException) {
        C_2.j()
        this.setLoading(false)
        this.setErrorType(value = LoginTimeoutErrorType)
    } catch (err: Throwable) {
        // This catch must stay last, or the specific types above would never be reached.
        C_2.j()
        this.setLoading(false)
        this.setOtpErrorType(value = GeneralOtpErrorType.INCORRECT)
    }
}
