/*
 * Exposes closeCallback to WebView JavaScript, which runs the given onClosedCallBack.
 */
package app.point2

import android.webkit.JavascriptInterface

class WebCloseBridge(val onClosedCallBack: () -> Unit) {
    @JavascriptInterface
    fun closeCallback() {
        onClosedCallBack()
    }
}
