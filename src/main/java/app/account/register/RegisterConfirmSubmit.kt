/*
 * Validates the registration confirm form and, only if every check passes, builds a
 * RegisterConfirmRequestModel, fetches interests and navigates to the interest screen with both
 * encoded into the route. Each field's error state is written before the single early return, so
 * the UI can show every failure at once. loadingState is raised only around the interest fetch. On
 * failure, a NetworkError raises deviceIdState, while any other result keeps the built request in
 * failedRequestState.
 */
package app.account.register

import android.net.Uri

import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.data.model.request.register.RegisterDeviceToken
import com.galrifen.android.account.domain.interest.InterestAndConfirmRegisterInformation
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import app.error.NetworkError
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.RegisterInterestInfoDestination
import uistate.Failure
import uistate.Success

/**
 * Suspends while getInterests runs, so it can only be called from a coroutine or another suspend
 * function.
 */
internal suspend fun RegisterConfirmViewModel.registerConfirmSubmit() {
    // validateField returns an empty string for a valid value, so an empty error state is the pass
    // flag; "th" picks the Thai check and "en" the Latin one.
    thaiFirstNameErrorState.value = validateField(thaiFirstNameState.value.trim(), "th")
    val isThaiFirstNameValid = thaiFirstNameErrorState.value.isEmpty()
    thaiLastNameErrorState.value = validateField(thaiLastNameState.value.trim(), "th")
    val isThaiLastNameValid = thaiLastNameErrorState.value.isEmpty()
    englishFirstNameErrorState.value = validateField(englishFirstNameState.value.trim(), "en")
    val isEnglishFirstNameValid = englishFirstNameErrorState.value.isEmpty()
    englishLastNameErrorState.value = validateField(englishLastNameState.value.trim(), "en")
    val isEnglishLastNameValid = englishLastNameErrorState.value.isEmpty()
    // Trimmed, so input made only of spaces fails this check.
    requiredInputErrorState.value = requiredInputState.value.trim().isEmpty()
    val email = emailState.value.trim()
    // An empty e-mail is allowed; a filled one has to look like an address
    emailErrorState.value = email.isNotEmpty() &&
        !Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(email)
    consentErrorState.value = !consentAcceptedState.value
    privacyConsentErrorState.value = !privacyConsentState.value
    // Every check above has already run, so returning here leaves all field errors set together
    // rather than only the first one.
    if (!isThaiFirstNameValid || !isThaiLastNameValid || !isEnglishFirstNameValid || !isEnglishLastNameValid ||
        requiredInputErrorState.value || emailErrorState.value || consentErrorState.value ||
        privacyConsentErrorState.value
    ) {
        return
    }

    // Clears the network error flag left from an earlier attempt before this one starts.
    deviceIdState.value = false
    loadingState.value = true

    // Address, ID number and citizen ID are sent untrimmed, unlike the four names.
    val address = addressState.value
    val idNumber = idNumberState.value
    val citizenId = citizenIdState.value
    val thaiFirstName = thaiFirstNameState.value.trim()
    val thaiLastName = thaiLastNameState.value.trim()
    val englishFirstName = englishFirstNameState.value.trim()
    val englishLastName = englishLastNameState.value.trim()
    val birthDate = birthDateState.value
    val consent = consentAcceptedState.value
    val marketingConsent = marketingConsentState.value
    val privacyConsent = privacyConsentState.value
    val deviceToken = pushTokenProvider.getToken()
    // Name of the push service the token belongs to
    val tokenName = "huawei"

    val params = RegisterConfirmRequestModel(
        address,
        idNumber,
        citizenId,
        thaiFirstName,
        thaiLastName,
        englishFirstName,
        englishLastName,
        birthDate,
        email,
        consent,
        marketingConsent,
        privacyConsent,
        notification = RegisterDeviceToken(
            deviceToken,
            tokenName,
            "android"
        )
    )

    // The loading flag is lowered once this returns, on both the success and the failure path.
    val response = interestRepository.getInterests()
    loadingState.value = false
    if (response is Success) {
        val information = InterestAndConfirmRegisterInformation(
            response.data,
            params,
            stateLabelState.value
        )
        // The interests, the request and the screen label travel together as one JSON string
        // inside the route object.
        val informationJson = Gson().toJson(information)
        val destination = RegisterInterestInfoDestination
        val route = RegisterInterestInfoRoute(informationJson)
        val baseRoute = destination.route
        // Round-tripping through JSON with LONG_OR_DOUBLE keeps whole numbers as Long, so a
        // numeric field 3 becomes "3" rather than Gson's default "3.0".
        val routeJson = Gson().toJson(route)
        // The route object's fields become the query string of the destination
        val arguments: Map<String, Any> = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson(routeJson, object : TypeToken<Map<String, Any>>() {}.type)
        // Each value is percent-encoded with Uri.encode, so JSON braces, quotes and spaces survive
        // in the query; keys are left as they are.
        val query = arguments.entries.joinToString("&") { (key, value) -> "$key=${Uri.encode(value.toString())}" }
        // With no fields, the bare route is used, with no trailing "?".
        val path = if (query.isNotEmpty()) "$baseRoute?$query" else baseRoute
        (appNavigator() as DialogHost).dispatch(DeepLinkNavigate(path))
    } else {
        // A result that is neither Success nor Failure gives null here and falls into the
        // non-network branch.
        val failure = response as? Failure
        if (failure?.exception is NetworkError) {
            // Only a NetworkError raises this flag, which was cleared at the start of this
            // attempt.
            deviceIdState.value = true
        } else {
            // Any other failure keeps the built request in failedRequestState, written from a
            // coroutine started with launch.
            launch {
                failedRequestState.value = params
            }
        }
    }
}
