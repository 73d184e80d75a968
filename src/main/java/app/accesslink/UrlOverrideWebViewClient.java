/*
 * Keeps link navigation inside the same WebView: when a page requests a new URL, the client loads
 * that URL into the requesting view itself and returns true, so the request counts as handled and
 * is not passed on to the system.
 */
package app.accesslink;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlOverrideWebViewClient extends WebViewClient {

    /**
     * Only selects a switch branch; 0, 1 and every other value take the same load-in-place path.
     */
    public final int mode;

    public UrlOverrideWebViewClient(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                if (webView != null) {
                    Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                    webView.loadUrl(String.valueOf(url));
                }
                break;
            case 1:
                if (webView != null) {
                    Uri url2 = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                    webView.loadUrl(String.valueOf(url2));
                }
                break;
            default:
                if (webView != null) {
                    Uri url3 = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                    webView.loadUrl(String.valueOf(url3));
                }
                break;
        }
        return true;
    }
}
