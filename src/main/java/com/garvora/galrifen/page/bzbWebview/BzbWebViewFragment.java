/*
 * Web page screen that loads a URL passed in its arguments and lets the back key walk the page
 * history first. The URL is read in onAttach, before any view exists, so it is ready when
 * onViewCreated calls the parent's loadUrl.
 */
package com.garvora.galrifen.page.bzbWebview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garvora.galrifen.page.base.fragment.WebViewFragment;

public class BzbWebViewFragment extends WebViewFragment {

    private static final String TARGET_URL = "target_url";

    public static BzbWebViewFragment newInstance(String targetUrl) {
        Bundle args = new Bundle();
        args.putString(TARGET_URL, targetUrl);
        BzbWebViewFragment fragment = new BzbWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mTargetUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            mTargetUrl = args.getString(TARGET_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUrl(mTargetUrl);
    }

    /**
     * Returns true when the web view used the back press to go to its previous page, and false
     * once the history is empty so the caller handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }
        return false;
    }
}
