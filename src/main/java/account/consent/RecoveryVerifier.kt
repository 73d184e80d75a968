/*
 * Checks the id number held by the view model and, when it passes, asks for password recovery and
 * routes the outcome. idError acts as the gate, since an empty string means valid. A successful
 * call sends a serialized VerifyLoginInformation to the OTP destination. A failure is matched by
 * exception type, giving either the network-error flag or a dialog built from LoginErrorDetail.
 * The loading flag is true only while the recovery call runs.
 */
package account.consent

import app.account.login.LoginErrorDetail
import app.account.login.LoginRequestLimitExceedError
import app.account.login.OtpRequestLimitExceedError
import app.account.login.RecoveryApiException
import app.mytree.ui.MyTreeScreens
import app.navigation2.OtpDestination
import app.error.NetworkError
import com.galrifen.android.account.R
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.DialogDestinationType as DestinationType
import com.google.gson.Gson
import uistate.Failure
import uistate.Success

class RecoveryVerifier(private val viewModel: ResultObserver) {
    suspend fun verify() {
        val dobState = viewModel.dob
        val loadingState = viewModel.loading
        val idError = viewModel.idError
        val viewOpen = viewModel.viewOpen
        val viewInfo = viewModel.viewInfo
        // The length is read once for the empty check. An empty id gets "Id number is empty". A
        // shorter-than-13 id or one rejected by isValidIdCard gets "Id number is incomplete". Only
        // a passing id clears the error to "".
        val idLength = viewModel.idNumber().length
        if (idLength > 0) {
            if (viewModel.idNumber().length < 13 || !MyTreeScreens.isValidIdCard(
                    viewModel.idNumber()
                )
            ) {
                idError.value = "Id number is incomplete"
            } else {
                idError.value = ""
            }
        } else {
            idError.value = "Id number is empty"
        }
        // viewOpen is recomputed from viewInfo on every call. When viewInfo is false, viewOpen
        // becomes true and the request below is skipped even for a valid id.
        viewOpen.value = !viewInfo.value

        // Request recovery only for a valid id number while viewOpen is not set
        if (idError.value == ""  && !viewOpen.value) {
            loadingState.value = true
            val request = RecoveryRequestModel(dobState.value,
                viewModel.idNumber())
            val result = viewModel.loginRepository.recoverPassword(request)
            // Loading is cleared before the branch, so success and every failure path all leave it
            // false.
            loadingState.value = false
            when (result) {
                is Success -> {
                    val data = result.data
                    val fromScreen = viewModel.fromScreen.value
                    val refCode = data.refCode
                    val phoneNumber = viewModel.phoneNumber.value
                    val idNumber = viewModel.idNumber()
                    // isRecovery is always true here, and the id number is carried in the thaiId
                    // field next to the date of birth and the refCode returned by the server.
                    val verifyOtp = VerifyLoginInformation(
                        dob = dobState.value,
                        fromScreen = fromScreen,
                        refCode = refCode,
                        phoneNumber = phoneNumber,
                        isRecovery = true,
                        thaiId = idNumber
                    )
                    // The payload travels as a Gson JSON string embedded in the URL built by
                    // OtpDestination.buildUrl, not as a typed navigation argument.
                    val arg = Gson().toJson(verifyOtp)
                    viewModel.navigationHost().navigateTo(OtpDestination.buildUrl(arg))
                }

                else -> {
                    // A result that is neither Success nor Failure yields a null error, which
                    // matches no type and falls to the generic dialog at the end.
                    val error = (result as? Failure)?.exception
                    when (error) {
                        is NetworkError -> {
                            viewModel.showNetworkError.value = true
                        }

                        is LoginRequestLimitExceedError -> {
                            // The block duration is passed through floorDivide with 60, and the
                            // result is given to the dialog as its duration.
                            val minutes = MyTreeScreens.floorDivide(
                                error.blockDuration,
                                60
                            )
                            viewModel.showDialog(
                                LoginErrorDetail(
                                    title = R.string.blocked_genderal_title,
                                    message = R.string.login_password_limit_error_block_message,
                                    image = R.drawable.ill_password_block,
                                    duration = minutes
                                )
                            )
                        }
                        is OtpRequestLimitExceedError -> {
                            // The OTP block uses its own otpBlockDuration field, converted the
                            // same way as the login block.
                            val duration = MyTreeScreens.floorDivide(error.otpBlockDuration, 60)
                            viewModel.showDialog(
                                LoginErrorDetail(
                                    title = R.string.blocked_otp_title,
                                    message = R.string.blocked_otp_message,
                                    image = R.drawable.ill_otp_block,
                                    duration = duration
                                )
                            )
                        }
                        is RecoveryApiException -> {
                            // A recovery-specific failure offers the REGISTER destination, while
                            // the generic failure below offers LOGIN.
                            viewModel.showDialog(
                                LoginErrorDetail(
                                    title = R.string.error_recover_title,
                                    message = R.string.error_recover_message,
                                    image = R.drawable.ill_recover_invalid,
                                    destination = DestinationType.REGISTER
                                )
                            )
                        }
                       else -> {
                            viewModel.showDialog(
                                LoginErrorDetail(
                                    title = R.string.error_api_title,
                                    message = R.string.error_api_message,
                                    image = R.drawable.ill_password_block,
                                    destination = DestinationType.LOGIN
                                )
                            )
                        }
                    }

                }
            }
        }
    }
}
