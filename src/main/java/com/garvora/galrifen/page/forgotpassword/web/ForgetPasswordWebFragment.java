/*
 * Shows a password-reset web page in a web view, posting the member id and phone as form
 * parameters to a fixed address. Both values come from the fragment arguments set by newInstance
 * and are read in onAttach, so they are in place before onViewCreated builds the request. After
 * each page finishes loading, its URL is compared, ignoring case, against two lists from
 * INewApiList. A match in one list removes the back action; a match in the other closes the
 * screen.
 */
package com.garvora.galrifen.page.forgotpassword.web;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.api.INewApiList;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;

import java.util.HashMap;

public class ForgetPasswordWebFragment extends WebViewFragment {

    /**
     * URLs that mark the reset as complete; when one finishes loading, the screen is closed.
     */
    private String[] mSuccessUrl;
    /**
     * URLs at which the back action is unregistered once the page finishes loading.
     */
    private String[] mHideBackBtnUrl;

    private static final String ARG_MEMBER_ID = "member_id";
    private static final String ARG_MEMBER_PHONE = "member_phone";
    private final String DEFAULT_URL = "https://member.fuelclub.example/endpoint/reset_password/mobile_app";
    private String mMemberId;
    private String mMemberPhone;

    public static ForgetPasswordWebFragment newInstance(String memberId, String memberPhone) {
        Bundle args = new Bundle();
        args.putString(ARG_MEMBER_ID, memberId);
        args.putString(ARG_MEMBER_PHONE, memberPhone);

        ForgetPasswordWebFragment fragment = new ForgetPasswordWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lists are assigned here, so every construction path, including the no-argument one used
     * directly by the activity, has them before the web client reads them.
     */
    public ForgetPasswordWebFragment() {
        mSuccessUrl = INewApiList.WEB_FORGET_PASSWORD_SUCCESS;
        mHideBackBtnUrl = INewApiList.WEB_FORGET_PASSWORD_HIDE_BACK_BTN;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();

        // Without arguments, the id and phone stay null and go into the parameter map as null
        // values.
        if (bundle != null) {
            mMemberId = bundle.getString(ARG_MEMBER_ID);
            mMemberPhone = bundle.getString(ARG_MEMBER_PHONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showTitle();
        showLogo(true);
        registerBackAction();

        hideTreeLayout();
        // Clearing the cache, disk files included, keeps an earlier copy of the reset page from
        // being shown.
        getWebView().clearCache(true);
        getWebView().setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // A match must be the whole URL apart from case; the same address with an
                        // extra query string does not match.
                        for (int i = 0; i < mHideBackBtnUrl.length; i++) {
                            if (url.equalsIgnoreCase(mHideBackBtnUrl[i])) {
                                unRegisterBackAction();
                            }
                        }

                        // This runs after the back-button check, so a URL found in both lists
                        // first unregisters back and then closes the screen; return stops at the
                        // first match.
                        for (int i = 0; i < mSuccessUrl.length; i++) {
                            if (url.equalsIgnoreCase(mSuccessUrl[i])) {
                                finish();
                                return;
                            }
                        }
                    }
                };
            }
        });

        // The posted keys differ from the argument keys: the phone is sent under mobile.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("member_id", mMemberId);
        parameters.put("mobile", mMemberPhone);

        loadPostUrl(DEFAULT_URL, parameters);
    }
}
