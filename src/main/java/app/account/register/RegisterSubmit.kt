package app.account.register

import account.error.BlockException
import app.account.login.LoginErrorDetail
import app.analytics.signup.SignupInputIdNumberSubmittedEvent
import app.error.NetworkError
import app.mytree.ui.MyTreeScreens
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.OtpRegisterDestination
import com.galrifen.android.account.R
import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.domain.register.RegisterVerifyInformation
import com.google.gson.Gson
import uistate.Failure
import uistate.Success

/**
 * The register step of RegisterRoute (LoginEffect's submit, which the file keeps private): checks the
 * phone number (`name`) and ID card number (`phone`), asks for a register OTP, then opens the OTP step
 * with the reference code. `email` holds the screen the register started from, `address` the dialog.
 */
internal suspend fun RegisterViewModel.submitRegister() {
    val phoneNumber = getName()
    val idNumber = getPhone()
    // Both fields are validated before returning, so both error messages update in one pass.
    val phoneValid = when {
        phoneNumber.isEmpty() -> false.also { phoneError.value = "phone number empty" }
        phoneNumber.length < 10 || !phoneNumber.matches(Regex("^0.*")) -> false.also { phoneError.value = "phone number is not complete" }
        else -> true.also { phoneError.value = "" }
    }
    val idValid = when {
        idNumber.isEmpty() -> false.also { idError.value = "Id number is empty" }
        idNumber.length < 13 || !MyTreeScreens.isValidIdCard(idNumber) -> false.also { idError.value = "Id number is incomplete" }
        else -> true.also { idError.value = "" }
    }
    if (!phoneValid || !idValid) return

    analyticsTracker.logEvent(SignupInputIdNumberSubmittedEvent.INSTANCE)
    isLoading.value = true
    val result = errorHandler(RegisterRequestModel(thaiId = idNumber, phoneNumber = phoneNumber))
    isLoading.value = false
    when (result) {
        is Success -> {
            val information = RegisterVerifyInformation(phoneNumber, idNumber, result.data.refCode, email.value as String)
            (appNavigator() as DialogHost).dispatch(DeepLinkNavigate(OtpRegisterDestination.buildUrl(Gson().toJson(information))))
        }
        is Failure -> when (val exception = result.exception) {
            // A network error shows no dialog: the message under the form says so.
            is NetworkError -> errorMessage.value = "no internet"
            // Block durations are shown in whole minutes: 150 seconds gives 2.
            is BlockException -> setAddress(LoginErrorDetail(
                title = R.string.message_account_has_been_locked, message = R.string.message_account_has_been_locked_detail,
                image = R.drawable.ic_smiley_normal, buttonText = R.string.common_close,
                duration = exception.blockRemainInSecond.floorDiv(60), destination = DialogDestinationType.DEFAULT))
            else -> setAddress(LoginErrorDetail(
                title = R.string.message_error_occurred, message = R.string.err_invalid_phone_number_format,
                image = R.drawable.ic_smiley_normal, buttonText = R.string.common_retry, destination = DialogDestinationType.DEFAULT))
        }
    }
}
