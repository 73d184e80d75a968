/*
 * Holds the Compose state behind the registration confirm form and fills it from a JSON string
 * passed at construction. The init block decodes that string into RegisterConfirmInformation. It
 * copies the ID number, plain and masked, the phone number, the register code and the source
 * screen into state, then logs a form-viewed analytics event. registerConfirmSubmit, an extension
 * in the same package, reads these states and writes the error states. It also calls
 * validateField, interestRepository and pushTokenProvider. Name error states are strings where
 * empty means valid; the other error states are booleans where true means failed.
 */
package app.account.register

import app.analytics.AnalyticsLogger
import app.analytics.signup.SignupFormViewedEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.session.SessionViewModel
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.domain.register.RegisterConfirmInformation
import com.galrifen.android.account.presentation.register.ConsentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import interest.InterestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject
import push.PushTokenProvider

/**
 * registerJson has to decode to RegisterConfirmInformation, and it is read only once, in init.
 */
class RegisterConfirmViewModel(
    registerJson: String,
    // No consent, confirm, error-mapper or language dependency is taken: no member here uses one
    // (their types no file holds).
    private val analytics: AnalyticsLogger,
    internal val interestRepository: InterestRepository,
) : SessionViewModel() {

    /**
     * Resolved from Koin on first access, which happens when registerConfirmSubmit reads the push
     * token.
     */
    internal val pushTokenProvider: PushTokenProvider by inject()

    /**
     * Stays null until a submit fails for a reason other than NetworkError, then holds the request
     * that was built.
     */
    internal val failedRequestState: MutableState<RegisterConfirmRequestModel?> = mutableStateOf(null)
    internal val loadingState: MutableState<Boolean> = mutableStateOf(false)
    internal val phoneState: MutableState<String> = mutableStateOf("")
    internal val citizenIdState: MutableState<String> = mutableStateOf("")
    internal val requiredInputState: MutableState<String> = mutableStateOf("")
    internal val requiredInputErrorState: MutableState<Boolean> = mutableStateOf(false)
    internal val thaiFirstNameState: MutableState<String> = mutableStateOf("")
    internal val thaiFirstNameErrorState: MutableState<String> = mutableStateOf("")
    internal val thaiLastNameState: MutableState<String> = mutableStateOf("")
    internal val thaiLastNameErrorState: MutableState<String> = mutableStateOf("")
    internal val englishFirstNameState: MutableState<String> = mutableStateOf("")
    internal val englishFirstNameErrorState: MutableState<String> = mutableStateOf("")
    internal val englishLastNameState: MutableState<String> = mutableStateOf("")
    internal val englishLastNameErrorState: MutableState<String> = mutableStateOf("")
    internal val emailState: MutableState<String> = mutableStateOf("")
    internal val emailErrorState: MutableState<Boolean> = mutableStateOf(false)
    internal val consentErrorState: MutableState<Boolean> = mutableStateOf(false)
    internal val privacyConsentErrorState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Pairs a consent type with its items, starting as CONSENT with an empty list.
     */
    internal val consentTypeState: MutableState<Pair<ConsentType, List<Any>>> =
        mutableStateOf(ConsentType.CONSENT to emptyList())
    internal val showConsentState: MutableState<Boolean> = mutableStateOf(false)
    internal val deviceIdState: MutableState<Boolean> = mutableStateOf(false)
    internal val showDialogState: MutableState<Boolean> = mutableStateOf(false)
    internal val idNumberState: MutableState<String> = mutableStateOf("")
    internal val birthDateState: MutableState<String> = mutableStateOf("")
    internal val addressState: MutableState<String> = mutableStateOf("")
    internal val consentAcceptedState: MutableState<Boolean> = mutableStateOf(false)
    internal val marketingConsentState: MutableState<Boolean> = mutableStateOf(false)
    internal val privacyConsentState: MutableState<Boolean> = mutableStateOf(false)
    internal val stateLabelState: MutableState<String> = mutableStateOf("")

    init {
        // The decoded value is read only through .value below, and the flow is not kept.
        val registerInfo = MutableStateFlow(
            Gson().fromJson<RegisterConfirmInformation>(
                registerJson,
                object : TypeToken<RegisterConfirmInformation>() {}.type
            )
        )

        val idNumber = registerInfo.value.idNumber
        idNumberState.value = idNumber

        // Only the first six characters stay visible
        phoneState.value = idNumber.replaceRange(6, idNumber.length, "XXXXXXXX")

        // citizenIdState takes the decoded phoneNumber, which the submit sends as the request's
        // citizen ID.
        citizenIdState.value = registerInfo.value.phoneNumber

        // addressState takes registerCode, and the submit sends it as the request's address.
        addressState.value = registerInfo.value.registerCode

        // The submit passes this value into InterestAndConfirmRegisterInformation along with the
        // interests.
        stateLabelState.value = registerInfo.value.fromScreen

        // Logged once per view model instance, when it is constructed.
        analytics.logEvent(SignupFormViewedEvent.INSTANCE)
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Returns "" for a valid value, otherwise "field empty" or "field invalid"; callers trim the
     * value first.
     */
    internal fun validateField(
        value: String,
        language: String
    ): String {
        // Any language other than "th" gets the Latin check, while the Thai pattern accepts only
        // characters in the Unicode Thai block U+0E00–U+0E7F.
        val matched = if (language == "th") {
            Regex("^[\\u0E00-\\u0E7F]+$").matches(value)
        } else {
            Regex("^[A-Za-z]+$").matches(value)
        }
        // Emptiness is tested first because neither pattern matches "", so "" gives "field empty"
        // while "Ann1" or "Mary Ann" gives "field invalid".
        return when {
            value.isEmpty() -> "field empty"
            !matched -> "field invalid"
            else -> ""
        }
    }
}
