package app.login

import androidx.compose.runtime.mutableStateOf
import app.account.login.ListFetcher
import app.cache.CacheStore
import app.navigation2.DialogHost
import androidx.lifecycle.ViewModel
import com.galrifen.android.account.domain.login.ConfirmLoginInformation
import com.google.gson.Gson
import event.LoginEvent
import interest.InterestRepository
import kotlinx.coroutines.channels.Channel
import login.SessionManager

/**
 * The member-card step of login and recovery (SelectMemberCardRoute): the member picks one of the
 * cards the OTP step found ([ConfirmLoginInformation] JSON in [data]), the login is confirmed with
 * it and the session kept.
 */
class LoginFormState(
    data: String,
    val repository: ListFetcher,
    val sessionCoordinator: SessionManager,
    val interestRepository: InterestRepository,
    val savedState: CacheStore,
    private val navigator: DialogHost,
) : ViewModel() {
    val loginInfo = mutableStateOf(Gson().fromJson(data, ConfirmLoginInformation::class.java))
    val isRecovery = mutableStateOf(loginInfo.value.isRecovery)

    /** The chosen card number. */
    val code = mutableStateOf("")
    val loading = mutableStateOf(false)
    val loadingState get() = loading
    val networkError = mutableStateOf(false)

    /** The confirm call failed. */
    val error = mutableStateOf(false)
    val messageState get() = error

    /** The confirmed login could not be kept as a session. */
    val confirmedState = mutableStateOf(false)

    /** The screen the login started from, which decides where it ends. */
    val memberNoState = mutableStateOf(loginInfo.value.fromScreen)
    val events = Channel<LoginEvent>(Channel.UNLIMITED)

    fun navigator(): DialogHost = navigator
}
