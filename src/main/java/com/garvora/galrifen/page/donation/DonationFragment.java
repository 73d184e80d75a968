/*
 * Shows a rewards campaign page in the inherited web view, loading a landing page first when a
 * user is signed in and the stored landing flag is unset. onViewCreated builds both URLs and
 * installs a WebViewClient, and mTargetUrl carries the URL still to load from that setup to
 * onPageFinished, which loads it once. onPageStarted shows or hides the title bar for each page,
 * and back presses walk the web view's history.
 */
package com.garvora.galrifen.page.donation;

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

public class DonationFragment extends WebViewFragment {

    private static final String TARGET_URL = "target_url";

    public static DonationFragment newInstance(String targetUrl) {

        Bundle args = new Bundle();
        args.putString(TARGET_URL, targetUrl);
        DonationFragment fragment = new DonationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-empty while a second load is still due after the current page finishes.
     */
    private String mTargetUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onViewCreated later replaces this with the built campaign URL.
            mTargetUrl = bundle.getString(TARGET_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hideTitle();
        showProfileBar(false);
        showTextTitle(getString(R.string.reward_string_back));
        registerBackAction();

        String url = "https://rewards.example/CampaignListPage.aspx?catid=25345&config=campaign_bangchakprivilege&locale=";
        url += LanguageManager.getInstance().getLanguage().toString().toLowerCase();
        url += "&devicetype=mobile";

        if (User.getCurrentUser() != null) {
            // Token and member number are appended only for a signed-in user.
            url += "&token=" + AuthenManager.getInstance().getToken();
            url += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
        }


        // The token value, up to the next & or the end of the string, is logged as ***.
        Log.e("Donation Url = " + url.replaceAll("&token=[^&]*", "&token=***"));

        mTargetUrl = url;
        String landingUrl = "https://rewards.example/landing.aspx?locale=";
        landingUrl += LanguageManager.getInstance().getLanguage().toString().toLowerCase();
        landingUrl += "&devicetype=mobile";

        if (User.getCurrentUser() != null) {
            landingUrl += "&token=" + AuthenManager.getInstance().getToken();
            landingUrl += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
        } else {
            // With no user, the empty string skips the landing step, and the cache and cookies are
            // cleared so no earlier session stays in the web view.
            landingUrl = "";
            getWebView().clearCache(true);
            CookieSyncManager.createInstance(getContext());
            CookieManager.getInstance().removeAllCookie();
        }


        getWebView().setAdapter(new ProgressToolWebViewAdapter() {

            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Set after any finished page, so later views of this fragment skip the
                        // landing page.
                        GalrifenDataStorage.getInstance().landing(true);
                        if (!TextUtils.isEmpty(mTargetUrl)) {
                            getWebView().setVisibility(View.VISIBLE);
                            view.loadUrl(mTargetUrl);
                            // Cleared so the target loads once, since each finished load of the
                            // target would otherwise load it again.
                            mTargetUrl = null;
                        }
                    }


                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Matches the campaign list URL with any locale or extra parameters, and
                        // every other page hides the title.
                        if(url.indexOf("https://rewards.example/CampaignListPage.aspx?catid=25345&config=campaign_bangchakprivilege")!=-1) {
                            showTitle();
                            showShadow(false);
                        }
                        else {
                            hideTitle();
                        }
                    }


                };
            }
        });

        // On the landing path, onPageFinished then loads the campaign URL kept in mTargetUrl.
        if (!TextUtils.isEmpty(landingUrl) && !GalrifenDataStorage.getInstance().isLanding())
            loadUrl(landingUrl);
        else {
            loadUrl(url);
            // Cleared so onPageFinished does not load this URL a second time.
            mTargetUrl = null;
        }

    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press while history exists, and returns false to let the host handle
        // it.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }
        return false;
    }
}
