/*
 * Shows a single web page under the title/profile bar supplied by the parent fragment. The URL
 * travels in the arguments bundle set by newInstance and is read back in onCreate. It is loaded
 * only in onViewCreated, after the settings and the client are in place, so the first request
 * already uses them.
 */
package com.garvora.galrifen.page.base.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvora.galrifen.R;

public class WebViewWithTitleFragment extends TitleProfileBarFragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use it for the URL to arrive.
     */
    private static final String ARG_WEB_VIEW_TITLE_URL = "ARG_WEB_VIEW_TITLE_URL";

    public static WebViewWithTitleFragment newInstance(String url) {
        WebViewWithTitleFragment fragment = new WebViewWithTitleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WEB_VIEW_TITLE_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    private String mURL;
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built without newInstance has no arguments, so mURL stays null.
        if (getArguments() != null)
            mURL = getArguments().getString(ARG_WEB_VIEW_TITLE_URL);
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_with_title_layout, container, false);
        mWebView = view.findViewById(R.id.webview_with_title_wv);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings and client are applied before loadUrl so the first page load runs with
        // JavaScript and DOM storage on.
        initSetting(mWebView.getSettings());
        ignoreSSLError();
        mWebView.loadUrl(mURL);
    }

    /**
     * Installs a WebViewClient whose SSL error callback hands the error straight to the base
     * WebViewClient handling.
     */
    private void ignoreSSLError() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * Protected so subclasses can change the settings; the wide view port setting lets the page's
     * viewport meta tag decide its layout width.
     */
    protected void initSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
    }
}
