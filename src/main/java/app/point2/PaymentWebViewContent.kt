/*
 * Lays out a padded Column that, only while isLoading is true, hosts a WebView built by
 * WebViewFactory and loads phoneNumber into it through PointActivity5. The message value picks
 * both indices and whether the column fills the screen.
 */
package app.point2

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.lambdas.WebViewFactory

/**
 * Scaffold content that shows a WebView loading [phoneNumber] when [isLoading] is set.
 * [message] selects which caller's factory and modifier variant is used.
 */
@Composable
fun PaymentWebViewContent(
    message: Int,
    isLoading: Boolean,
    phoneNumber: String,
    webViewState: MutableState<WebView?>,
    paddingValues: PaddingValues,
) {
    val factoryIndex = when (message) {
        0 -> 16
        1 -> 24
        else -> 25
    }
    // Indices 0, 2 and 3 all make PointActivity5 call loadUrl with phoneNumber.
    val urlLoaderIndex = when (message) {
        0 -> 0
        1 -> 2
        else -> 3
    }
    // Only message 0 adds fillMaxSize; other values only apply the padding.
    val columnModifier = if (message == 0) {
        Modifier.fillMaxSize().padding(paddingValues)
    } else {
        Modifier.padding(paddingValues)
    }
    Column(modifier = columnModifier) {
        if (isLoading) {
            // Remembered without keys, so the factory index from the first composition is kept
            // even if message later changes.
            @Suppress("UNCHECKED_CAST")
            val createWebView = remember { WebViewFactory(webViewState, factoryIndex) } as (Context) -> WebView
            // Keyed on phoneNumber, so a changed number yields a new loader for AndroidView's
            // update.
            @Suppress("UNCHECKED_CAST")
            val loadUrl = remember(phoneNumber) { PointActivity5(phoneNumber, urlLoaderIndex) } as (WebView) -> Unit
            AndroidView(factory = createWebView, modifier = Modifier.fillMaxSize(), update = loadUrl)
        }
    }
}
