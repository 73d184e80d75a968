/*
 * Fills the titled profile-bar frame with a web view for subclasses that load pages.
 * onCreateBodyView builds the view through two overridable hooks, onCreateWebView and
 * onGetWebView. It then applies settings, installs an SSL-error prompt, registers the view with
 * the base class and returns it as the body. Subclasses start loading through loadUrl or
 * loadPostUrl. Back presses walk the page history before leaving the fragment.
 */
package com.garvora.galrifen.page.base.fragment;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.webkit.ToolWebView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenWebView;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;

public class WebViewFragment extends TitleProfileBarFragment {
    private ToolWebView mWebView;

    /**
     * Final, so subclasses customise the view only through the hooks below. The order matters,
     * because the settings, the client and the registration all need mWebView, which onGetWebView
     * assigns.
     */
    @Override
    protected final View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View webview = onCreateWebView(inflater, container, savedInstanceState);
        mWebView = onGetWebView(webview);
        initSetting(mWebView.getSettings());
        ignoreSSLError();
        registerWebView(mWebView);
        return webview;
    }

    /**
     * By default the created view is itself the web view. A subclass that wraps the web view in a
     * layout must override this to find it inside.
     */
    protected ToolWebView onGetWebView(View webview) {
        return (ToolWebView) webview;
    }

    protected View onCreateWebView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new GalrifenWebView(getActivity());
    }

    protected ToolWebView getWebView() {
        return mWebView;
    }

    /**
     * Asks the user on each certificate error. The positive button proceeds with the load; any
     * other button cancels it.
     */
    private void ignoreSSLError() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // requireNonNull throws if the fragment is detached when the error arrives.
                new GalrifenAlertDialog.Builder(getContext())
                        .askYesNo(Objects.requireNonNull(getContext()).getResources().getString(R.string.dialog_certificate_not_trust))
                        .setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                handler.proceed();
                            } else {
                                handler.cancel();
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Unlike the other web fragments here, this also lets pages open new windows, including ones
     * opened from script without a user gesture.
     */
    protected void initSetting(WebSettings pSetting) {
        pSetting.setJavaScriptEnabled(true);
        pSetting.setUseWideViewPort(true);
        pSetting.setDomStorageEnabled(true);
        pSetting.setSupportMultipleWindows(true);
        pSetting.setJavaScriptCanOpenWindowsAutomatically(true);


    }

    protected void loadUrl(String pUrl) {
        mWebView.loadUrl(pUrl);
    }

    /**
     * Builds a form-encoded POST body. Keys are joined with '&', and each value is URL-encoded as
     * UTF-8 while the key is not. For example, {a: "x y"} gives "a=x+y". HashMap iteration decides
     * the pair order, and a null or empty map posts an empty body.
     */
    protected void loadPostUrl(String pUrl, HashMap<String, String> tokens) {
        String postdata = "";
        if (tokens != null) {
            for (String key : tokens.keySet()) {
                if (postdata.length() > 0) {
                    postdata += "&";
                }
                try {
                    postdata += key + "=" + URLEncoder.encode(tokens.get(key), "UTF-8");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        mWebView.postUrl(pUrl, postdata.getBytes());
    }

    @Override
    protected boolean onHandlerViewAction(int pAction) {
        return super.onHandlerViewAction(pAction);
    }

    @Override
    public boolean onBackPressed() {
        // Steps back through the page history first, and passes the press to the superclass only
        // when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }
}
