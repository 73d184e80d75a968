/*
 * Web fragment that shows one address passed in through its arguments. newInstance stores the
 * address, onAttach reads it back, and onViewCreated hides the title and loads it. Back presses
 * step back through the page history first.
 */
package com.garvora.galrifen.page.simple.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.page.base.fragment.WebViewFragment;

public class SimpleWebViewFragment extends WebViewFragment {

    private static final String TARGET_URL = "target_url";

    private String mTargetUrl;

    public static SimpleWebViewFragment newInstance(String targetUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(TARGET_URL, targetUrl);
        SimpleWebViewFragment fragment = new SimpleWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments mTargetUrl stays null, and that null is passed to loadUrl.
        if (args != null) {
            mTargetUrl = args.getString(TARGET_URL);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitle();
        loadUrl(mTargetUrl);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a history step was taken here; false means the press was not
        // consumed.
        if (getWebView().canGoBack()){
            getWebView().goBack();
            return true;
        }else {
            return false;
        }
    }
}
