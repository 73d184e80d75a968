/*
 * Back-press callback for a screen whose WebView is held in Compose state. It steps back through
 * the page history while any remains, and only when the WebView has none does it ask the view
 * model to leave the screen. Both mode branches behave the same.
 */
package app.accesslink;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class WebViewGoBackAction implements Function0 {

    public final int mode;

    public final MutableState webViewState;

    public final WebViewViewModel viewModel;

    public WebViewGoBackAction(MutableState mutableState, WebViewViewModel webViewViewModel, int i) {
        this.mode = i;
        this.webViewState = mutableState;
        this.viewModel = webViewViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        WebViewViewModel webViewViewModel = this.viewModel;
        MutableState mutableState = this.webViewState;
        switch (i) {
            case 0:
                // The state holds null until a WebView has been stored in it, so a back press
                // before that does nothing.
                WebView webView = (WebView) mutableState.getValue();
                if (webView == null) {
                    return unit;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                    return unit;
                }
                // The page history is exhausted, so navigation moves up a screen through the view
                // model.
                webViewViewModel.goBack();
                return unit;
            default:
                WebView webView2 = (WebView) mutableState.getValue();
                if (webView2 == null) {
                    return unit;
                }
                if (webView2.canGoBack()) {
                    webView2.goBack();
                    return unit;
                }
                webViewViewModel.goBack();
                return unit;
        }
    }

}
