/*
 * Extends WebViewClient so that after each page finishes loading, it runs an optional callback and
 * then executes a script that sets the page body's padding and margin to zero.
 */
package app.ui.components2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class JsInjectingWebViewClient extends WebViewClient {
    public final kotlin.jvm.functions.Function0 onFinished;

    public JsInjectingWebViewClient(kotlin.jvm.functions.Function0 onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        kotlin.jvm.functions.Function0 function0 = this.onFinished;
        // onFinished may be null. The callback runs before the script is sent, so it cannot
        // observe the reset styles.
        if (function0 != null) {
            function0.invoke();
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.body.style.padding='0'; document.body.style.margin='0'; })()");
        }
    }
}
