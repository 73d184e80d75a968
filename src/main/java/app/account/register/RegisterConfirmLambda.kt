/*
 * Submits the registration confirmation and routes the outcome. On success it caches the phone
 * number and date of birth as auto-login data, then navigates by deep link to the register-success
 * screen, with the member card and origin screen serialized as JSON in the URL argument. On
 * failure it sets networkErrorState for a NetworkError and registerErrorState for anything else.
 * loadingState is cleared before either branch runs.
 */
package app.account.register

import app.analytics.SessionHolder
import app.cache.CacheModule
import app.navigation2.DeepLinkNavigate
import app.navigation2.RegisterSuccessDestination
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.account.domain.register.RegisterConfirmEntity
import com.galrifen.android.account.domain.register.RegisterSuccessInformation
import com.google.gson.Gson
import app.error.NetworkError
import uistate.Failure
import uistate.Success

suspend fun registerConfirm(viewModel: RegisterConfirmViewModel, requestModel: RegisterConfirmRequestModel) {
    viewModel.loadingState.value = true
    val result = viewModel.registerRepository.confirm(requestModel)
    viewModel.loadingState.value = false

    when (result) {
        is Success -> {
            // phoneNumber, dob and fromScreen must hold Strings at this point, or these casts
            // throw.
            val phoneNumber = viewModel.phoneNumber.value as String
            val dob = viewModel.dob.value as String
            val cache = (viewModel.analytics as SessionHolder).cache as CacheModule
            // The auto-login data is written before the navigation dispatch.
            cache.putObject(
                "KEY_AUTO_LOGIN_DATA",
                AutoLoginInfo(phoneNumber, dob),
                "1"
            )

            val memberCard = (result.data as RegisterConfirmEntity).memberCard
            val fromScreen = viewModel.fromScreen.value as String
            viewModel.navigationHandler()
                .dispatch(
                    DeepLinkNavigate(
                        RegisterSuccessDestination.buildUrl(
                            regisArgsEncoded = Gson().toJson(
                                RegisterSuccessInformation(
                                    memberCard = memberCard,
                                    fromScreen = fromScreen
                                )
                            )
                        )
                    )
                )
        }

        else -> {
            // A result that is neither Success nor Failure gives null here, so it falls through to
            // registerErrorState.
            if ((result as? Failure)?.error is NetworkError) {
                viewModel.networkErrorState.value = true
            } else {
                viewModel.registerErrorState.value = true
            }
        }
    }
}
