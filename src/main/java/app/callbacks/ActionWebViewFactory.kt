/*
 * Acts as a one-argument callback in two modes chosen by kind: kinds 0-2 forward a HomeMenuActions
 * and return Unit, and any other kind treats the argument as a Context and returns a new WebView
 * wired to the same two callbacks.
 */
package app.callbacks

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import web.CallbackWebViewClient

// Kinds 0-2 forward an action and then call onDone; the last kind builds a WebView.
class ActionWebViewFactory(private val kind: Int, private val onDone: () -> Any?, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0, 1, 2 -> {
                onAction(p0 as HomeMenuActions)
                onDone()
                Unit
            }
            else -> {
                val context = p0 as Context
                val webView = WebView(context)
                // -1 is MATCH_PARENT, so the WebView fills its parent in both directions.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.webViewClient = CallbackWebViewClient(onAction, onDone)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView
            }
        }
}
