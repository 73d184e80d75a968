/*
 * Shows a web page under its live title. When an access link is needed, it first waits for
 * AccessLinkViewModel to produce the final URL. It then calls itself with that URL and the default
 * false flag, so only that second call creates a WebView.
 */
package app.accesslink

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import app.accesslink2.AccessLinkViewModel
import com.galrifen.android.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web page screen (WebViewRoute): the page's title over a WebView that loads [url] (with the member's access
 * link when [needAccessLink]); links open in the same WebView ([UrlOverrideWebViewClient]).
 */
@Composable
fun WebViewScreen(url: String, needAccessLink: Boolean = false) {
    if (needAccessLink) {
        // The page takes the member's access link (AccessLinkViewModel); a guest's link is dropped from the URL.
        val viewModel = koinViewModel<AccessLinkViewModel>(key = url) { parametersOf(url) }
        when {
            viewModel.completed.value -> WebViewScreen(viewModel.resultUrl.value)
            viewModel.hasError.value || viewModel.hasNetworkError.value -> Text(stringResource(R.string.load_failed), Modifier.padding(16.dp))
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
        // Returning here keeps a WebView from loading the URL before its access link has been
        // resolved.
        return
    }
    // The chrome client writes the page's title into this state, which recomposes the header above
    // the WebView.
    val title = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        Text(title.value, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
        // The factory runs once, and there is no update block, so a later recomposition with a
        // different url does not reload the page.
        AndroidView(factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = UrlOverrideWebViewClient(0)
                webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                        title.value = pageTitle.orEmpty()
                    }
                }
                // Loading starts as soon as the view is created, before it is attached to the
                // layout.
                loadUrl(url)
            }
        }, modifier = Modifier.weight(1f))
    }
}
