/*
 * Shows a rewards site in a web view, opening either a landing page or a target URL given at
 * creation. The landing URL carries the app language and, for a signed-in user, the auth token and
 * member card number; with no user, cache and cookies are wiped first. A stored landing flag, set
 * true whenever a page finishes, decides whether this open wipes cache and cookies and forces the
 * landing page. A page client toggles the title per page, sends one transfer page to an external
 * viewer and logs URLs without their query.
 */
package com.garvora.galrifen.page.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;

import org.greenrobot.eventbus.EventBus;

public class RewardFragment extends WebViewFragment {

    private static final String TARGET_URL = "target_url";
    /**
     * Used once: whichever path loads it sets it to null, so it is not loaded twice.
     */
    private String mTargetUrl;

    public static RewardFragment newInstance(String targetUrl) {
        Bundle args = new Bundle();
        args.putString(TARGET_URL, targetUrl);
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        hideTitle();
        showProfileBar(false);
        showTextTitle(getString(R.string.reward_string_back));
        registerBackAction();

        // Example: a language whose text is EN, with a signed-in user, gives
        // "...?locale=en&devicetype=mobile&token=T&MemberNumber=N".
        String url = "https://rewards.loyalty.example/landing.aspx?locale=" + LanguageManager.getInstance().getLanguage().toString().toLowerCase() + "&devicetype=mobile";
        if (User.getCurrentUser() != null) {
            url += "&token=" + AuthenManager.getInstance().getToken();
            url += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
        } else {
            getWebView().clearCache(true);
            CookieSyncManager.createInstance(getContext());
            CookieManager.getInstance().removeAllCookie();
        }

        getWebView().getSettings().setSupportMultipleWindows(false);
        getWebView().setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Logs the page currently shown, not the requested one, and returning the
                        // default lets the web view load the request itself.
                        Log.e("Reward shouldOverrideUrlLoading = " + withoutQuery(view.getUrl()));
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        // Reached when the landing page was forced while a target was pending: the
                        // landing load starts, then the target replaces it, without the token and
                        // member number appended elsewhere.
                        if (!TextUtils.isEmpty(mTargetUrl)) {
                            view.loadUrl(mTargetUrl);
                            mTargetUrl = null;
                        }

                        if (url.equalsIgnoreCase("https://rewards.loyalty.example/Dashboard.aspx")) {
                            showTitle();
                            showShadow(false);
                        } else if (url.equalsIgnoreCase("https://privilege.ais.co.th/points/transferPoint/transferCard")) {
                            // The web view leaves the page by going back, if it can, and the page
                            // is reopened through ACTION_VIEW in whatever app handles the link.
                            view.scrollTo(0, 0);
                            if (view.canGoBack())
                                view.goBack();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://privilege.ais.co.th/points/transferPoint/transferCard"));
                            startActivity(i);
                        } else {
                            hideTitle();
                        }

                        Log.e("Reward onPageStarted = " + withoutQuery(url));
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Marks the landing as done after any finished page, so later opens with
                        // the flag still set skip the forced landing and cache wipe.
                        GalrifenDataStorage.getInstance().landing(true);

                        if (url.contains("TransferPoint.aspx")) {
                            view.scrollTo(0, 0);
                        }

                        Log.e("Reward onPageFinished = " + withoutQuery(url));
                    }
                };
            }

            @Override
            protected WebChromeClient getWebChromeClient() {
                return new WebChromeClient() {
                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                        // Hands back the same web view, so pages that ask for a new window load in
                        // place.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(view);
                        resultMsg.sendToTarget();
                        return true;
                    }
                };
            }
        });

        // When the stored flag is false, cache and cookies are wiped and the landing page loads; a
        // pending target waits for onPageStarted.
        if (!GalrifenDataStorage.getInstance().isLanding()) {
            getWebView().clearCache(true);
            CookieSyncManager.createInstance(getContext());
            CookieManager.getInstance().removeAllCookie();

            loadUrl(url);
        } else if (!TextUtils.isEmpty(mTargetUrl)) {
            if (User.getCurrentUser() != null && isRewardsUrl(mTargetUrl)) {
                mTargetUrl += mTargetUrl.contains("?") ? "&" : "?";
                mTargetUrl += "token=" + AuthenManager.getInstance().getToken();
                mTargetUrl += "&MemberNumber=" + User.getCurrentUser().memberCardNumber();
            }

            loadUrl(mTargetUrl);
            // Cleared before any page starts, so onPageStarted does not load the target again.
            mTargetUrl = null;
        } else {
            loadUrl(url);
        }
    }

    private static boolean isRewardsUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "rewards.loyalty.example".equalsIgnoreCase(uri.getHost());
    }

    // Drops the query part so tokens and member numbers stay out of the log.
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view went back a page, and false lets the caller handle back.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        switch (action) {
            case ACTION_BACK:
                // The back control switches to the home tab through the event bus instead of
                // leaving the page.
                EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_HOME));
                return true;
        }

        return super.onHandlerViewAction(action);
    }

}
