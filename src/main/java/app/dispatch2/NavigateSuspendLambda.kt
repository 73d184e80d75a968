/*
 * Suspend callback that turns a URL into a navigation event chosen by the navigate type and
 * dispatches it through the view model's repository cast to NavigationHandler. External links
 * first get an access link from the login session, web-view links get a fixed app marker
 * parameter, and internal links pass unchanged. Only the external path sets the shared loading
 * flag.
 */
package app.dispatch2

import android.net.Uri
import com.galrifen.android.core.navigator.NavigateType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import navigation.ExternalNavigate
import app.navigation2.NavigationHandler
import app.navigation2.WebViewDestination
import navigation.WebViewRequest
import session.cache.SessionCache
import ui.CrashReporter
import uistate.Failure
import uistate.Success

class NavigateSuspendLambda(
    private val navigateType: NavigateType,
    private val viewModel: RewardListViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Failures in any branch are logged and clear the loading flag; only cancellation is rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (navigateType) {
                NavigateType.EXTERNAL -> {
                    // Append the access link from the login service as a query parameter
                    viewModel.loadingState.value = true
                    val encryptedKey = "accesslink"
                    val loginEncryptResponse =
                        (viewModel.configStore as SessionCache).loginService.loginSession()
                    // A Failure is rethrown so that the catch below clears the loading flag and
                    // logs it instead of navigating.
                    when (loginEncryptResponse) {
                        is Failure -> {
                            throw loginEncryptResponse.exception
                        }

                        is Success -> {
                            val escapedAccesslink = loginEncryptResponse.value
                            val finalUrl = Uri
                                .parse(url)
                                .buildUpon()
                                .appendQueryParameter(encryptedKey, escapedAccesslink)
                                .appendQueryParameter("bcpmobileapp", "1")
                                .build()
                                .toString()
                            val event = ExternalNavigate(finalUrl, navigateType)
                            // Cleared before dispatching, so the flag is already false when the
                            // navigation event is handled.
                            viewModel.loadingState.value = false
                            (viewModel.getRepository() as NavigationHandler).dispatch(event)
                        }
                    }
                }

                NavigateType.INTERNAL -> {
                    // Internal targets keep the raw URL with no added parameters and never touch
                    // the loading flag.
                    val event = ExternalNavigate(url, navigateType)
                    (viewModel.getRepository() as NavigationHandler).dispatch(event)
                }

                NavigateType.WEB_VIEW -> {
                    val finalUrl = Uri
                        .parse(url)
                        .buildUpon()
                        .appendQueryParameter("bcpmobileapp", "1")
                        .build()
                        .toString()
                    // The marked URL is wrapped into the web-view destination route, and a
                    // WebViewRequest is dispatched instead of ExternalNavigate.
                    val routeWithQuery = WebViewDestination.ROUTE.buildUrl(finalUrl, true)
                    val event =
                        WebViewRequest(routeWithQuery)
                    (viewModel.getRepository() as NavigationHandler).dispatch(event)
                }
            }
        } catch (exception: Throwable) {
            // Cleared before the cancellation check, so a cancelled external navigation does not
            // leave the loader showing.
            viewModel.loadingState.value = false
            if (exception is CancellationException) throw exception
            CrashReporter.log(exception)
        }
    }
}
