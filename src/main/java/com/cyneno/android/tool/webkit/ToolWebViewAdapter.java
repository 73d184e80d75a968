/*
 * Supplies the two WebView clients. onAttach, called from ToolWebView.setAdapter, installs
 * whatever the two getters return, and onDetach does nothing here.
 */
package com.cyneno.android.tool.webkit;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/**
 * Gives a ToolWebView its clients; subclasses override getWebViewClient/getWebChromeClient.
 */
public class ToolWebViewAdapter {

    private final WebChromeClient mWebChromeClient;
    private final WebViewClient mWebViewClient;

    public ToolWebViewAdapter() {
        this(null, null);
    }

    public ToolWebViewAdapter(WebChromeClient webChromeClient, WebViewClient webViewClient) {
        mWebChromeClient = webChromeClient;
        mWebViewClient = webViewClient;
    }

    protected WebViewClient getWebViewClient() {
        // Without a given client, each call creates a new plain one, so repeated attaches get
        // separate instances.
        return mWebViewClient != null ? mWebViewClient : new WebViewClient();
    }

    protected WebChromeClient getWebChromeClient() {
        // ProgressToolWebViewAdapter recognises this plain default by its exact class and swaps in
        // its own client.
        return mWebChromeClient != null ? mWebChromeClient : new WebChromeClient();
    }

    protected void onAttach(ToolWebView webView) {
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
    }

    protected void onDetach(ToolWebView webView) {
    }
}
