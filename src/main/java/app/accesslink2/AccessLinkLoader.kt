package app.accesslink2

import android.net.Uri
import app.error.NetworkError
import session.cache.SessionCache
import uistate.Failure
import uistate.Success

/**
 * Resolves the URL to open.
 * For a logged-in user the access link is fetched and put in place of the
 * "{accesslink}" placeholder; otherwise the "accesslink" query parameter is removed.
 */
class AccessLinkLoader(private val viewModel: AccessLinkViewModel) {

    /**
     * Orchestrates the resolution of the video access link.
     */
    suspend fun load() {
        // Initialize UI state
        viewModel.completed.value = false
        // All flags are reset first, so a repeated load never shows an earlier error or
        // completion.
        viewModel.hasError.value = false
        viewModel.hasNetworkError.value = false
        viewModel.isLoading.value = true

        // Throws if the store is not a SessionCache, and load does not catch it.
        val sessionStore = viewModel.sessionStore as SessionCache
        
        if (!sessionStore.isLoggedIn) {
            handleAnonymousUser()
        } else {
            handleLoggedInUser(sessionStore)
        }
    }

    private suspend fun handleLoggedInUser(sessionStore: SessionCache) {
        // Fetch the access link from the login service
        val uri = viewModel.accessLinkSource.requestAccessLink()

        // Loading is cleared before branching, so it ends on success and on failure alike.
        viewModel.isLoading.value = false

        if (uri is Success) {
            // Replace the placeholder in the URL with the access link
            viewModel.accessLink.value = uri.value as String
            // Replaces every placeholder occurrence; a URL without one is passed through
            // unchanged.
            val finalUrl = viewModel.url.replace("{accesslink}", viewModel.accessLink.value as String)
            
            viewModel.resultUrl.value = finalUrl
            viewModel.completed.value = true
        } else {
            // Any non-network failure sets hasError, as does a result that is neither Success nor
            // Failure.
            if ((uri as? Failure)?.error is NetworkError) {
                viewModel.hasNetworkError.value = true
            } else {
                viewModel.hasError.value = true
            }
        }
    }

    private fun handleAnonymousUser() {
        try {
            viewModel.isLoading.value = false
            val parsedUri = Uri.parse(viewModel.url)
            val queryParams = mutableMapOf<String, String>()
            
            // Collect all non-blank query parameters except "accesslink"
            parsedUri.queryParameterNames.forEach { name ->
                if (name != "accesslink") {
                    val value = parsedUri.getQueryParameter(name)
                    // Blank values are dropped, so "?a=&b=2" becomes "?b=2". A repeated name keeps
                    // only its first value.
                    if (!value.isNullOrBlank()) {
                        queryParams[name] = value
                    }
                }
            }

            // Reconstruct the URI without the access link
            val builder = parsedUri.buildUpon().clearQuery()
            // mutableMapOf keeps insertion order, so surviving parameters stay in their original
            // order.
            queryParams.forEach { (name, value) ->
                builder.appendQueryParameter(name, value)
            }

            val url = builder.build().toString()
            viewModel.resultUrl.value = url
            viewModel.completed.value = true
        } catch (e: Throwable) {
            // Parse failures set hasError and leave completed false.
            viewModel.hasError.value = true
        }
    }
}
