package app.lambdas

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Makes the WebView of a web page content ([app.point2.PaymentWebViewContent]) with scripts on and
 * keeps it in [webViewState]; [index] is the calling screen's number (16, 24 or 25).
 */
class WebViewFactory(private val webViewState: MutableState<WebView?>, private val index: Int) : (Context) -> WebView {
    override fun invoke(context: Context): WebView =
        WebView(context).also {
            it.settings.javaScriptEnabled = true
            webViewState.value = it
        }
}
