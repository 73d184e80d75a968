/*
 * Holds the login form's Compose state and runs a login based on phone number and birth date. The
 * constructor can restore a saved phone number and date of birth from session storage and submit
 * them at once; otherwise it may prefill the phone field. onBirthDateSelected fills both a request
 * string and a display string, and login checks both fields before it calls LoginRepository. On
 * success the user is sent to the OTP destination with JSON data; on failure the class either
 * raises isConnectionError or puts a LoginErrorDetail into dialogState.
 */
package account.consent

import app.analytics.AnalyticsLogger
import app.account.login.LoginApiException
import app.account.login.LoginErrorDetail
import app.account.login.LoginRepository
import app.account.login.LoginRequestLimitExceedError
import app.account.login.OtpRequestLimitExceedError
import app.account.login.RecoveryApiException
import app.navigation2.DialogHost
import app.error.NetworkError
import ui.CrashReporter
import app.language.ConfigProvider
import app.navigation2.MainDestination
import app.navigation2.OtpDestination
import app.navigation2.RegisterDestination
import app.session.SessionViewModel
import app.session3.SessionData
import app.login.event.LoginPhoneDobSubmittedEvent
import com.galrifen.android.account.R.drawable
import com.galrifen.android.account.R.string
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.core.constant.SupportedLanguage
import com.google.gson.Gson
import java.time.LocalDate
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale
import uistate.Failure
import uistate.Success
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LoginViewModel(
    entryPoint: String,
    useSavedLogin: Boolean,
    private val autoLogin: Boolean,
    initialIdNumber: String = "",
    val navigator: DialogHost,
    private val analytics: AnalyticsLogger,
    private val loginRepository: LoginRepository,
    session: SessionData,
    private val languageSource: ConfigProvider,
) : SessionViewModel() {
    /**
     * idNumber keeps a public setter so the screen's input can write it. It holds the phone number
     * that login validates and sends. Every other state below can be written only inside this
     * class.
     */
    var idNumber by mutableStateOf("")
    var idNumberError by mutableStateOf("")
        private set
    var birthDate by mutableStateOf<LocalDate?>(null)
        private set
    var birthDateDisplay by mutableStateOf("")
        private set
    var isBirthDateEmpty by mutableStateOf(false)
        private set
    var isLoading by mutableStateOf(false)
        private set
    /**
     * Non-null means an error dialog should show. Here it is set through updateDialogState, which
     * is public, so callers can also clear it with null.
     */
    var dialogState by mutableStateOf<LoginErrorDetail?>(null)
        private set
    var isConnectionError by mutableStateOf(false)
        private set
    var birthDateGregorian by mutableStateOf("")
        private set
    var entryPoint by mutableStateOf(entryPoint)
        private set

    init {
        // A saved login takes priority: when useSavedLogin is true, initialIdNumber is ignored,
        // even if no fresh saved data is found.
        if (useSavedLogin) {
            try {
                // Any failure while reading, casting or parsing is caught and logged. Fields
                // assigned before the failure keep their values, so the phone number can end up
                // filled while the date stays empty.
                val jsonObject = session.sessionStorage.getObjectIfFresh(
                    "KEY_AUTO_LOGIN_DATA",
                    AutoLoginInfo::class.java, "1"
                ) as AutoLoginInfo?
                if (jsonObject != null) {
                    idNumber = jsonObject.phoneNumber
                    // Saved date of birth is stored as dd/MM/yyyy
                    val parts = jsonObject.dob.split("/")
                    // For a saved dob of "05/03/1990", the parts give LocalDate.of(1990, 3, 5).
                    // Fewer than three parts, or a part that is not a number, throws and ends in
                    // the catch. The date is set before login() so that login's birth-date check
                    // sees a non-empty display string.
                    onBirthDateSelected(LocalDate.of(parts[2].toInt(), parts[1].toInt(), parts[0].toInt()))
                    login()
                }
            } catch (e: Exception) {
                CrashReporter.log(e.toString())
            }
        } else if (initialIdNumber.isNotEmpty()) {
            idNumber = initialIdNumber
        }
    }

    fun onBackPressed() {
        // Handle back press logic
        if (entryPoint.equals("WELCOME", ignoreCase = true)) {
            // When the entry point is WELCOME, in any letter case, the back stack is popped to its
            // start and MainDestination is opened instead of simply going back. Both branches then
            // send an empty cancel result.
            navigator.popToStartDestination(true)
            navigator.navigateTo(MainDestination.buildUrl())
            navigator.sendResult("", "login-cancelled-key")
        } else {
            navigator.GoBack()
            navigator.sendResult("", "login-cancelled-key")
        }
    }

    /**
     * The same date is formatted twice. birthDateGregorian feeds the request and the OTP data,
     * while birthDateDisplay is what the user sees and what login checks for emptiness.
     */
    fun onBirthDateSelected(date: LocalDate) {
        birthDate = date
        birthDateGregorian = try {
            // Pinned to Locale.US, so the request string does not follow the device locale.
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US)
            date.format(formatter)
        } catch (e: Throwable) {
            CrashReporter.logNonFatal(e)
            ""
        }
        birthDateDisplay = try {
            val baseFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val currentLang = run {
                languageSource.getCurrentLanguage()
            }
            // In Thai, the year is shown in the Buddhist era: 5 March 1990 displays as 05/03/2533,
            // while birthDateGregorian stays 05/03/1990.
            val formatter: DateTimeFormatter = if (currentLang == SupportedLanguage.THAI) {
                baseFormatter.withChronology(ThaiBuddhistChronology.INSTANCE)
            } else {
                baseFormatter
            }
            date.format(formatter)
        } catch (e: Throwable) {
            CrashReporter.logNonFatal(e)
            ""
        }
        isBirthDateEmpty = birthDateDisplay.isEmpty()
    }

    fun openRegister() {
        // Handle navigation to register screen
        navigator.disableOption().navigateTo(
            RegisterDestination.buildUrl(entryPoint)
        )
    }

    fun updateDialogState(state: LoginErrorDetail?) {
        dialogState = state
    }

    /**
     * The analytics event is logged before validation, so rejected attempts are counted too.
     */
    fun login() {
        // Handle login logic
        analytics.logEvent(LoginPhoneDobSubmittedEvent.PHONE_DOB_SUBMITTED)

        launch {
            // A phone number passes if it has at least 10 characters and a leading 0. "0812345678"
            // passes, "0812345" and "812345678" set the not-complete error, and "" sets the empty
            // error.
            val isIdNumberNotEmpty = idNumber.isNotEmpty()
            val isIdNumberNotComplete = idNumber.length < 10
            val isMatchFormat = idNumber.matches(Regex("^0.*"))
            val isPass = isIdNumberNotEmpty && !isIdNumberNotComplete && isMatchFormat
            if (isIdNumberNotEmpty) {
                if (isIdNumberNotComplete || !isMatchFormat) {
                    idNumberError = ("phone number is not complete")
                } else {
                    idNumberError = ("")
                }
            } else {
                idNumberError = ("phone number empty")
            }
            // The birth-date flag is refreshed before the early return, so a bad phone number and
            // a missing date are both flagged on the same attempt.
            isBirthDateEmpty = birthDateDisplay.isEmpty()
            if (!isPass || isBirthDateEmpty) {
                return@launch
            }

            isConnectionError = false
            // Call API or navigate
            isLoading = true
            val rawPhone = idNumber
            val dob = birthDateGregorian // dd/MM/yyyy

            val response = loginRepository
                .login(
                    LoginRequestModel(
                        phoneNumber = rawPhone,
                        dob = dob
                    )
                )
            // isLoading is cleared as soon as the repository returns, before either outcome is
            // handled.
            isLoading = false

            /**
             * Handle login results
             */
            if (response is Success) {
                val result = response.data
                // The OTP screen receives the phone number, the Gregorian date, the response's
                // refCode and the entry point, serialized with Gson into the destination URL.
                val loginVerify = VerifyLoginInformation(
                    phoneNumber = idNumber,
                    dob = birthDateGregorian,
                    refCode = result.refCode,
                    fromScreen = entryPoint
                )

                navigator.navigateTo(
                    OtpDestination.buildUrl(Gson().toJson(loginVerify))
                )
            } else {
                // A response that is not a Failure leaves ex null and falls to the generic dialog.
                // Otherwise the first matching type below picks the dialog.
                val ex = (response as? Failure)?.exception
                when (ex) {
                    is NetworkError -> {
                        // A network error shows no dialog; only the flag is set.
                        isConnectionError = true
                    }

                    // Block durations are shown in minutes
                    is LoginRequestLimitExceedError -> {
                        // floorDiv(60) rounds down: a blockDuration of 150 gives 2, and one of 59
                        // gives 0.
                        updateDialogState(
                            LoginErrorDetail(
                                title = string.login_request_limited,
                                message = string.login_request_limited_subtitle,
                                image = drawable.ic_login_request_limited,
                                duration = ex.blockDuration.floorDiv(60),
                                errorResponse = ex.errorResponse
                            )
                        )
                    }

                    is OtpRequestLimitExceedError -> {
                        updateDialogState(
                            LoginErrorDetail(
                                title = string.otp_request_limited,
                                message = string.otp_request_limited_subtitle,
                                image = drawable.ic_otp_request_limited,
                                duration = ex.otpBlockDuration.floorDiv(60),
                                errorResponse = ex.errorResponse
                            )
                        )
                    }

                    is RecoveryApiException -> {
                        // This dialog points to REGISTER, while the LoginApiException dialog below
                        // points to RECOVERY. Both keep the server response.
                        updateDialogState(
                            LoginErrorDetail(
                                title = string.data_not_found,
                                message = string.data_not_found_subtitle,
                                image = drawable.ic_data_not_found,
                                destination = DialogDestinationType.REGISTER,
                                errorResponse = ex.response,
                            )
                        )
                    }

                    is LoginApiException -> {
                        updateDialogState(
                            LoginErrorDetail(
                                title = string.data_not_found_first_login,
                                message = string.data_not_found_first_login_subtitle,
                                image = drawable.ic_login_request_limited,
                                destination = DialogDestinationType.RECOVERY,
                                errorResponse = ex.response,
                            )
                        )
                    }

                    else -> {
                        updateDialogState(
                            LoginErrorDetail(
                                title = string.inconvenience,
                                message = string.inconvenience_subtitle,
                                image = drawable.ic_data_not_found
                            )
                        )
                    }
                }
            }

        }
    }
}
