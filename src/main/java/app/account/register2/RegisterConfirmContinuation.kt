/*
 * Submits the registration request and reports its progress through three boolean flags. On
 * success it stores auto-login data and opens the register-success screen with the details encoded
 * as JSON.
 */
package app.account.register2

import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.RegisterSuccessDestination
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.account.domain.register.RegisterConfirmEntity
import com.galrifen.android.account.domain.register.RegisterSuccessInformation
import com.google.gson.Gson
import app.error.NetworkError
import uistate.Failure
import uistate.Success

internal suspend fun RegisterInterestViewModel.registerConfirm(
    requestModel: RegisterConfirmRequestModel,
) {
    // oilsSelected is true only while the request runs. othersSelected marks a NetworkError and
    // drinksSelected marks any other failure. Both failure flags are cleared first, so an earlier
    // error does not stay set during a retry.
    othersSelected.value = false
    drinksSelected.value = false
    oilsSelected.value = true
    when (val registerResult = registerRepository.register(requestModel)) {
        is Success<RegisterConfirmEntity> -> {
            oilsSelected.value = false
            // Phone number and birth date come from confirmData, not from the requestModel
            // argument. The cast throws if confirmData holds another type, and null fields are
            // stored as empty strings.
            val phoneNumber = (confirmData.value as RegisterConfirmRequestModel).phoneNumber
            val dob = (confirmData.value as RegisterConfirmRequestModel).dob
            analytics.sessionStorage.putObject(
                "KEY_AUTO_LOGIN_DATA",
                AutoLoginInfo(phoneNumber.orEmpty(), dob.orEmpty()),
                "1"
            )
            // fromScreen is read from errorMessage through a String cast, so any non-String value
            // throws here before navigation.
            val registerSuccessInformation = RegisterSuccessInformation(
                memberCard = registerResult.data.memberCard,
                fromScreen = errorMessage.value as String
            )
            (appNavigator() as DialogHost).dispatch(
                DeepLinkNavigate(RegisterSuccessDestination.buildUrl(Gson().toJson(registerSuccessInformation)))
            )
        }
        is Failure<RegisterConfirmEntity> -> {
            oilsSelected.value = false
            if (registerResult.exception is NetworkError) {
                othersSelected.value = true
            } else {
                drinksSelected.value = true
            }
        }
    }
}
