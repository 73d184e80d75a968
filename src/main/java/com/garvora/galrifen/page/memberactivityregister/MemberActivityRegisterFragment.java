/*
 * Shows a rewards campaign page in the fragment's WebView, first passing through a landing page
 * that carries the signed-in user's token and member number. onViewCreated builds both URLs,
 * installs a WebViewClient and starts the first load. mTargetUrl is the state shared with
 * onPageFinished and tells it whether a second load is still pending. The landing step runs only
 * while a user is signed in and the stored landing flag is unset; signed-out users instead get the
 * WebView cache and cookies cleared.
 */
package com.garvora.galrifen.page.memberactivityregister;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;

public class MemberActivityRegisterFragment extends WebViewFragment {
    public static MemberActivityRegisterFragment newInstance(String targetUrl) {
        Bundle argument = new Bundle();
        argument.putString(TARGET_URL, targetUrl);

        MemberActivityRegisterFragment fragment = new MemberActivityRegisterFragment();
        fragment.setArguments(argument);
        return fragment;
    }
    private static final String TARGET_URL = "target_url";

    private String mTargetUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle argument = getArguments();
        if (argument != null) {
            mTargetUrl = argument.getString(TARGET_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hideTitle();
        showProfileBar(false);
        showTextTitle(getString(R.string.reward_string_back));

        registerBackAction();

        // The locale is the current language's toString lowercased, so a language printing as EN
        // yields locale=en.
        String targetUrl = "https://rewards.example/CampaignListPage.aspx?catid=25346&config=campaign_bangchakprivilege&locale=";
        targetUrl += LanguageManager.getInstance().getLanguage().toString().toLowerCase() + "&devicetype=mobile";

        if(User.getCurrentUser() != null) {
            targetUrl += "&token=" + AuthenManager.getInstance().getToken();
            targetUrl += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
        }


        // The token value, up to the next ampersand, is replaced with asterisks before logging.
        com.cyneno.android.tool.Log.e("MEMBER_ACTIVITY_REGISTER Url = " + targetUrl.replaceAll("token=[^&]*", "token=***"));

        // Held so onPageFinished can load the campaign page after the landing page finishes.
        mTargetUrl = targetUrl;

        String landingUrl = "https://rewards.example/landing.aspx?locale=";
        landingUrl += LanguageManager.getInstance().getLanguage().toString().toLowerCase() + "&devicetype=mobile";

        String landingLoginUrl = "";
        if(User.getCurrentUser() != null) {
            landingLoginUrl = landingUrl + "&token=" + AuthenManager.getInstance().getToken();
            landingLoginUrl += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
        } else {
            getWebView().clearCache(true);
            CookieSyncManager.createInstance(getContext());
            CookieManager.getInstance().removeAllCookie();
        }
        getWebView().setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        // The match ignores everything after the config parameter, so any locale
                        // or token still shows the title.
                        if (url.indexOf("https://rewards.example/CampaignListPage.aspx?catid=25346&config=campaign_bangchakprivilege") != -1) {
                            showTitle();
                            showShadow(false);
                        } else {
                            hideTitle();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // Setting this flag makes later visits skip the landing page and load the
                        // campaign URL directly.
                        GalrifenDataStorage.getInstance().landing(true);

                        // Runs once: clearing mTargetUrl stops later page finishes, including the
                        // campaign page itself, from reloading it.
                        if(!TextUtils.isEmpty(mTargetUrl)) {
                            getWebView().setVisibility(View.VISIBLE);
                            view.loadUrl(mTargetUrl);
                            mTargetUrl = null;
                        }
                    }
                };
            }
        });

        // Either the landing page loads now and onPageFinished follows with the campaign URL, or
        // the campaign URL loads now and mTargetUrl is cleared so no second load happens.
        if (!TextUtils.isEmpty(landingLoginUrl) && ! GalrifenDataStorage.getInstance().isLanding()) {
            loadUrl(landingLoginUrl);
        } else {
            loadUrl(targetUrl);
            mTargetUrl = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle back once the WebView history is empty.
        if(getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }

        return false;
    }
}
