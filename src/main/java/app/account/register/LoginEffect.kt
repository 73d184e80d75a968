/*
 * Checks the two registration inputs held by RegisterViewModel, calls repository.register, and
 * then either opens the OTP screen or reports the failure. Both checks write their own error field
 * before any early return, so one submit can flag both inputs. On success the verify data becomes
 * a deep link whose query string is built from the route's JSON fields. On failure it sets
 * errorState, then a FormState dialog, then sends a signup_error_viewed event that reads
 * errorState and formState back from the view model.
 */
package app.account.register

import app.account.errors.AuthFailureA
import app.account.errors.AuthFailureB
import app.account.errors.AuthFailureC
import app.account.errors.FormState
import app.account.errors.RateLimitError
import app.account.errors.ThrowableResult
import app.account.errors.TrackingErrorDetail
import app.analytics.signup.SignupInputIdNumberSubmittedEvent
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavGraph
import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.domain.register.RegisterEntity
import com.galrifen.android.account.domain.register.RegisterVerifyInformation
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import app.error.NetworkError
import unnamed.RewardEvent
import uistate.Failure
import uistate.Success
import uistate.truncate

/**
 * Returns Unit; every outcome goes into view-model state fields, the navigator or analytics.
 */
private suspend fun LoginEffect(viewModel: RegisterViewModel) {

  // Local validation flags
  val phoneValid = viewModel.getName().length.let { len ->
    if (len <= 0) {
      viewModel.phoneError.value = "phone number empty"
      false
    } else if (viewModel.getName().length < 10) {
      viewModel.phoneError.value = "phone number is not complete"
      false
    } else {
      if (viewModel.getName().matches(Regex("^0.*"))) {
        viewModel.phoneError.value = ""
        true
      } else {
        viewModel.phoneError.value = "phone number is not complete"
        false
      }
    }
  }

  // getPhone() is held to ID rules: at least 13 characters and isValidIdCard(). A 13-character
  // value that fails isValidIdCard gets the same "incomplete" text as a short one.
  val idValid = viewModel.getPhone().length.let { len ->
    if (len <= 0) {
      viewModel.idError.value = "Id number is empty"
      false
    } else if (viewModel.getPhone().length < 13) {
      viewModel.idError.value = "Id number is incomplete"
      false
    } else if (viewModel.getPhone().isValidIdCard()) {
      viewModel.idError.value = ""
      true
    } else {
      viewModel.idError.value = "Id number is incomplete"
      false
    }
  }

  // Both flags are computed before this check, so both error messages are refreshed on every
  // attempt, even when the first check fails.
  if (!phoneValid || !idValid) {
    return
  }

  // Tracked only once both inputs pass, and before the request is sent.
  viewModel.analytics.track(SignupInputIdNumberSubmittedEvent)

  // Submit is turned off for the request; in this function only the network-error branch turns it
  // back on.
  viewModel.submitEnabled.value = false
  viewModel.isLoading.value = true
  val result = viewModel
    .repository
    .register(
      RegisterRequestModel(
        viewModel.getPhone(),
        viewModel.getName(),
      ))

  // Cleared once register returns, whatever the result.
  viewModel.isLoading.value = false

  if (result is Success) {
    val data = result.data as RegisterEntity
    val refCode = data.refCode
    val fromScreen = viewModel.fromScreenState.value
    val navigationValue = RegisterVerifyInformation(
      viewModel.getName(),
      viewModel.getPhone(),
      refCode,
      fromScreen,
    )
    val navigator = viewModel.navigator
    val destination = NavGraph.otpRegister
    // navigationValue is JSON-encoded into OtpRegisterRoute, and the route itself is then encoded
    // again so its fields can be read back as a map.
    val route = OtpRegisterRoute(Gson().toJson(navigationValue))
    val baseRoute = destination.route
    // The map is parsed with LONG_OR_DOUBLE, so a whole number such as 5 becomes "5" in the query
    // instead of Gson's default Double form "5.0".
    val routeJson = Gson().toJson(route)
    // Flatten the route object into query parameters
    val params = GsonBuilder()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
      .create()
      .fromJson<Map<String, Any>>(routeJson, object : TypeToken<Map<String, Any>>() {}.type)
    // Entries are joined as key=value with &, in the map's iteration order, each value written
    // with its toString.
    val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
    // An empty map leaves the bare base route with no "?" appended.
    val deeplink = if (query.isNotEmpty()) "$baseRoute?$query" else baseRoute
    navigator.dispatch(DeepLinkNavigate(deeplink))
  } else {
    // exception is null when result is neither Success nor Failure, and that case falls into the
    // generic branches below.
    val exception = (result as? Failure)?.exception

    // Kept as a flag because it drives both the errorState choice and the submit re-enable below.
    val isNetworkError = exception is NetworkError
    if (isNetworkError) {
      viewModel.errorState.value = TrackingErrorDetail(
        errorCode = null,
        isNoInternetError = true,
        errorMessage = "no internet",
      )
    } else if (exception is ThrowableResult) {
      viewModel.errorState.value = exception.getAuthError()
    } else {
      // Any other failure clears errorState so no earlier value is reported.
      viewModel.errorState.value = null
    }

    // The first matching type wins, so an exception that matches several of these classes gets the
    // earliest dialog. A network error shows no dialog and only re-enables submit. For
    // RateLimitError, d holds whole minutes: 150 seconds gives 2, and anything under 60 gives 0.
    if (isNetworkError) {
      viewModel.submitEnabled.value = true
    } else if (exception is AuthFailureA) {
      //ให้ intent ไป login
      viewModel.setAddress(FormState(
        a = R.string.message_error_occurred ,
        b = R.string.common_reinsert ,
        c = R.drawable.ic_smiley_sad ,
        dialogDestinationType = DialogDestinationType.LOGIN,
        debug = "from case error existing user"))

    } else if (exception is AuthFailureC) {
      // Unlike the other dialogs, this one uses DialogDestinationType.POP_BACK and passes no debug
      // text.
      viewModel.setAddress(FormState(
        a = R.string.message_existing_user ,
        b = 2131887202 ,
        c = R.drawable.ic_smiley_normal ,
        dialogDestinationType = DialogDestinationType.POP_BACK))


    } else if (exception is AuthFailureB) {
      //from case error 5 min
      viewModel.setAddress(FormState(
        a = R.string.message_account_already_registered ,
        b = R.string.common_log_in ,
        c = R.drawable.ic_smiley_normal ,
        dialogDestinationType = DialogDestinationType.LOGIN,
        debug = "from case error 5 min"))

    } else if (exception is RateLimitError) {
      /** from case error rate limit */
      viewModel.setAddress(FormState(
        a = R.string.message_account_has_been_locked ,
        b = R.string.common_close ,
        c = R.drawable.ic_smiley_normal ,
        d = exception.retryAfterSeconds.floorDiv(60) ,
        dialogDestinationType = DialogDestinationType.DEFAULT))


    } else {
      // from case error else
      viewModel.setAddress(FormState(
        a = R.string.err_invalid_phone_number_format ,
        b = R.string.common_retry ,
        c = R.drawable.ic_smiley_normal ,
        dialogDestinationType = DialogDestinationType.DEFAULT))
    }

    // errorMsgUser is "no internet" when errorState marks a no-internet error. Otherwise it is the
    // localized text for formState's a id, or null when that id is missing or 0.
    val errorDetail = viewModel.errorState.value
    var errorMsgUser = if (errorDetail?.isNoInternetError == true) {
      "no internet"
    } else viewModel.formState.value?.a?.takeIf { it != 0 }?.let { viewModel.localizedStringProvider.getLocalizedString(resId = it) }

    // errorCode and errorMessage are null when errorState was cleared above, and go into the
    // bundle as null.
    val errorCode = viewModel.errorState.value?.errorCode?.truncate()
    val errorMessage = viewModel.errorState.value?.errorMessage?.truncate()
    val event = RewardEvent("signup_error_viewed")
    val bundle = event.bundle
    bundle.putString("error_code", errorCode)
    bundle.putString("error_message", errorMessage)
    bundle.putString("error_msg_user", errorMsgUser)
    // Sent on every failure path, network errors included.
    viewModel.analytics.track(event)
  }
}
