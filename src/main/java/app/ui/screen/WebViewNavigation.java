/*
 * A click and back handler built around one callback and one MutableState whose contents depend on
 * kind. Kinds 0 and 1 treat the state as a Boolean flag paired with an action. Kinds 2 to 7 treat
 * it as holding a WebView and implement back navigation, and any other kind reads it as a
 * LocalDate and hands that to the callback. For the back kinds, WebView history is used up first,
 * and an exit action goes to the callback only when nothing is left to go back to. Pairs 2 and 3,
 * 4 and 5, and 6 and 7 differ only in the exit action they send.
 */
package app.ui.screen;

import android.webkit.WebView;

import java.time.LocalDate;

import app.ui.webcontent.ExitWebContent;
import app.ui.webpage.ExitWebPage;
import app.ui.webview.ExitWebView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewNavigation implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Holds a Boolean, a WebView or a LocalDate, depending on kind. A value of another type makes
     * the cast in invoke throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState webViewState;

    public WebViewNavigation(Function1 function1, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.webViewState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the unchecked API update and then sets the flag to true. Kind 1
                // works the other way round, clearing the flag first and then asking for the
                // permission dialog.
                this.callback.invoke(new UpdateReceivedPromotionApi(false));
                this.webViewState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.webViewState.setValue(Boolean.FALSE);
                this.callback.invoke(ShowPermissionDialogAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                WebView webView = (WebView) this.webViewState.getValue();
                // When no WebView is stored, the press does nothing: neither goBack nor the exit
                // action runs.
                if (webView != null) {
                    Function1 function1 = this.callback;
                    // Example: after two page loads, the first press returns to the first page.
                    // Once canGoBack is false, the next press sends ExitWebView.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        function1.invoke(ExitWebView.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                WebView webView2 = (WebView) this.webViewState.getValue();
                if (webView2 != null) {
                    Function1 function12 = this.callback;
                    if (webView2.canGoBack()) {
                        webView2.goBack();
                    } else {
                        function12.invoke(ExitWebView.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                WebView webView3 = (WebView) this.webViewState.getValue();
                if (webView3 != null) {
                    Function1 function13 = this.callback;
                    if (webView3.canGoBack()) {
                        webView3.goBack();
                    } else {
                        // Kinds 4 and 5 exit with ExitWebContent instead of ExitWebView, and kinds
                        // 6 and 7 with ExitWebPage.
                        function13.invoke(ExitWebContent.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                WebView webView4 = (WebView) this.webViewState.getValue();
                if (webView4 != null) {
                    Function1 function14 = this.callback;
                    if (webView4.canGoBack()) {
                        webView4.goBack();
                    } else {
                        function14.invoke(ExitWebContent.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                WebView webView5 = (WebView) this.webViewState.getValue();
                if (webView5 != null) {
                    Function1 function15 = this.callback;
                    if (webView5.canGoBack()) {
                        webView5.goBack();
                    } else {
                        function15.invoke(ExitWebPage.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                WebView webView6 = (WebView) this.webViewState.getValue();
                if (webView6 != null) {
                    Function1 function16 = this.callback;
                    if (webView6.canGoBack()) {
                        webView6.goBack();
                    } else {
                        function16.invoke(ExitWebPage.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // A null state value is passed on as null, since the cast accepts it.
                this.callback.invoke((LocalDate) this.webViewState.getValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Takes the same values as the first constructor, with the state first. Either constructor can
     * build any kind.
     */
    public WebViewNavigation(androidx.compose.runtime.MutableState mutableState, Function1 function1, int i) {
        this.kind = i;
        this.webViewState = mutableState;
        this.callback = function1;
    }
}
