/*
 * Asks the session store's service for an access link and, on success, appends it and the landing
 * URL as query parameters to the initial URL, storing that in the loading state. On failure it
 * sets the full-screen flag for a NetworkError and the detail flag otherwise.
 */
package app.accesslink

import android.net.Uri
import app.error.NetworkError
import uistate.Failure
import uistate.Success

internal class AccessLinkFetcher(private val viewModel: WebViewViewModel) {
  internal suspend fun fetch() {
    // The flags are reset first so that an earlier outcome does not carry over.
    viewModel.error.value = false
    viewModel.showDetail.value = false
    viewModel.fullScreen.value = false
    viewModel.ready.value = true
    val accessTokenResponse = viewModel.sessionStore.service.requestAccessLink()
    viewModel.ready.value = false
    when (accessTokenResponse) {
      is Success -> {
        viewModel.pageTitle.value = accessTokenResponse.data
        val uri: Uri = Uri.parse(viewModel.initialUrl.value).buildUpon()
          .appendQueryParameter("accesslink", viewModel.pageTitle.value)
          .appendQueryParameter("id", viewModel.landingUrl).build()
        viewModel.loading.value = uri.toString()
        viewModel.error.value = true
      }

      else -> {
        // A result that is not a Failure also ends up here, where it has no exception and selects
        // the detail flag.
        val accessTokenError = (accessTokenResponse as? Failure)?.exception
        if (accessTokenError is NetworkError)
          viewModel.fullScreen.value = true
        else
          viewModel.showDetail.value = true
      }
    }
  }
}
