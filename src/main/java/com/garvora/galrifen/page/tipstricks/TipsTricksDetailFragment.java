/*
 * Shows a tips-and-tricks page in the base fragment's web view and supports pages that open new
 * windows. newInstance stores the URL in the arguments, onAttach reads it back, and onViewCreated
 * installs a chrome client and then loads that URL. When the page asks for a window, a full-size
 * child WebView is placed inside the requesting view and handed back through the transport
 * message. The child's own clients ask the user what to do on certificate errors and keep link
 * navigation inside the child. They also detach the child from the main web view when the page
 * closes the window.
 */
package com.garvora.galrifen.page.tipstricks;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.R;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;

import java.util.Objects;

public class TipsTricksDetailFragment extends WebViewFragment {

    private String mUrl;

    private static final String ARG_URL = "url";

    /**
     * Passes the URL through the fragment arguments so that onAttach can read it back, including
     * when the fragment is recreated.
     */
    public static TipsTricksDetailFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);

        TipsTricksDetailFragment fragment = new TipsTricksDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read at attach time, before onViewCreated uses mUrl; if there are no
        // arguments, mUrl stays null.
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString(ARG_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProfileBar(true);

        registerBackAction();
        // The adapter supplies the chrome client that handles window requests, and it is set
        // before loadUrl so the first page already uses it.
        getWebView().setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebChromeClient getWebChromeClient() {
                return new WebChromeClient() {

                    @Override
                    public boolean onCreateWindow(final WebView webView, boolean isDialog,
                                                  boolean isUserGesture, Message resultMsg) {
                        // The child view gets JavaScript, automatic window opening and
                        // multiple-window support, so the page in it can run scripts and ask for
                        // further windows itself.
                        WebView newWebView = new WebView(getContext());
                        newWebView.getSettings().setJavaScriptEnabled(true);
                        newWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                        newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        newWebView.getSettings().setSupportMultipleWindows(true);
                        newWebView.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                )
                        );
                        newWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                        // The child fills the requesting view, and that view is scrolled back to
                        // its origin, where the child is placed, so the child covers the visible
                        // area.
                        webView.addView(newWebView);
                        webView.scrollTo(0, 0);
                        // WebView needs the new view set on the transport carried by resultMsg and
                        // the message sent to finish creating the window; returning true below
                        // reports that a window was created.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(newWebView);
                        resultMsg.sendToTarget();

                        newWebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                // Shows a yes/no dialog: the positive button lets the load
                                // continue, and any other button cancels it.
                                new GalrifenAlertDialog.Builder(getContext())
                                        .askYesNo(Objects.requireNonNull(getContext()).getResources().getString(R.string.dialog_certificate_not_trust))
                                        .setOnClickListener((dialog, which) -> {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                handler.proceed(); // Ignore SSL certificate errors
                                            } else {
                                                handler.cancel();
                                            }
                                        })
                                        .build()
                                        .show();
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Loads every link inside this same child view and returns true,
                                // so the system does not pass the URL to anything else.
                                view.loadUrl(url);
                                return true;
                            }
                        });

                        newWebView.setWebChromeClient(new WebChromeClient() {

                            @Override
                            public void onCloseWindow(WebView window) {
                                super.onCloseWindow(window);
                                // When the page closes the window, the child is removed from the
                                // fragment's main web view.
                                getWebView().removeView(window);
                            }

                        });

                        return true;
                    }


                };
            }
        });
        loadUrl(mUrl);
    }

}
