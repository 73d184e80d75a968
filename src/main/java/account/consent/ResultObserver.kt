package account.consent

import androidx.compose.runtime.mutableStateOf
import app.account.login.LoginErrorDetail
import app.account.login.LoginRepository
import app.navigation2.DialogHost
import app.session.SessionViewModel

/**
 * The account recovery form as [RecoveryVerifier] drives it: the phone number (sent in the
 * request's phone slot as [dob], as the recovery requests name it) and the ID number; [viewInfo]
 * is set once the member has read the recovery notice, [viewOpen] shows that notice.
 */
class ResultObserver(
    fromScreen: String,
    val loginRepository: LoginRepository,
    private val navigator: DialogHost,
) : SessionViewModel() {
    val fromScreen = mutableStateOf(fromScreen)
    val dob = mutableStateOf("")
    val phoneNumber = mutableStateOf("")
    val idNumberInput = mutableStateOf("")
    val loading = mutableStateOf(false)
    val idError = mutableStateOf("")
    val viewInfo = mutableStateOf(false)
    val viewOpen = mutableStateOf(false)
    val showNetworkError = mutableStateOf(false)
    val dialog = mutableStateOf<LoginErrorDetail?>(null)

    fun idNumber(): String = idNumberInput.value

    fun navigationHost(): DialogHost = navigator

    fun showDialog(detail: LoginErrorDetail) {
        dialog.value = detail
    }

    fun onPhoneNumberChange(value: String) {
        dob.value = value
        phoneNumber.value = value
    }

    fun verify() = launch { RecoveryVerifier(this@ResultObserver).verify() }
}
