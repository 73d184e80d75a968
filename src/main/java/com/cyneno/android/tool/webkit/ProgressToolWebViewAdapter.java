/*
 * Adds a progress bar to the ToolWebView on attach. When no custom chrome client was given, it
 * installs one whose progress callback drives the bar, and onDetach removes the bar.
 */
package com.cyneno.android.tool.webkit;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Adapter that shows a thin progress bar over the top of the page while it loads, unless
 * disabled.
 */
public class ProgressToolWebViewAdapter extends ToolWebViewAdapter {

    private boolean mProgressBarEnabled = true;
    private ProgressBar mProgressBar;

    public ProgressToolWebViewAdapter() {
        super();
    }

    public ProgressToolWebViewAdapter(WebChromeClient webChromeClient, WebViewClient webViewClient) {
        super(webChromeClient, webViewClient);
    }

    public void enableProgressBar(boolean enable) {
        mProgressBarEnabled = enable;
        // Disabling hides the bar at once; enabling again shows it only on the next progress
        // callback.
        if (mProgressBar != null && !enable)
            mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onAttach(ToolWebView webView) {
        // The bar is created before super.onAttach, which installs the chrome client whose
        // callback uses it.
        mProgressBar = new ProgressBar(webView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        webView.addView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.onAttach(webView);
    }

    /**
     * The client given to the constructor, else one that moves the progress bar.
     */
    @Override
    protected WebChromeClient getWebChromeClient() {
        WebChromeClient given = super.getWebChromeClient();
        // An instance of exactly WebChromeClient is the plain default the base creates when none
        // was given, so it is replaced. A given subclass is kept, and then the bar never moves.
        if (given.getClass() != WebChromeClient.class)
            return given;
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBarEnabled && mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // Shown while loading and hidden at 100: progress 40 shows the bar at 40 of
                    // 100.
                    mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        };
    }

    @Override
    protected void onDetach(ToolWebView webView) {
        if (mProgressBar != null)
            webView.removeView(mProgressBar);
    }
}
