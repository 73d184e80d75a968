/*
 * Shows a web page for editing the member profile, loaded from a fixed address with the member id
 * sent as a request header. A page-finished hook checks each loaded URL against two lists. A match
 * in one list drops the back-button action, and a match in the success list closes the screen.
 * Back presses walk the web history first.
 */
package com.garvora.galrifen.page.profile.web;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.api.INewApiList;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;

import java.util.HashMap;

public class ProfileEditWebFragment extends WebViewFragment {

    /**
     * Key under which newInstance stores the member id and onAttach reads it back.
     */
    private static final String ARG_MEMBER_ID = "target_url";

    private final String DEFAULT_URL = "https://member.fuel-club.example/endpoint/edit_profile" +
                                        "/mobile_app";
    private String mMemberId;

    private final String[] mSuccessUrl = INewApiList.WEB_EDIT_PROFILE_SUCCESS;
    private String[] mHideBackBtnUrl = INewApiList.WEB_EDIT_PROFILE_HIDE_BACK_BTN;

    public static ProfileEditWebFragment newInstance(String memberId) {
        Bundle args = new Bundle();
        args.putString(ARG_MEMBER_ID, memberId);

        ProfileEditWebFragment fragment = new ProfileEditWebFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments mMemberId stays null, and null is then put into the header map as
            // the member_id value.
            mMemberId = args.getString(ARG_MEMBER_ID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showTitle();
        showLogo(true);
        registerBackAction();
        getWebView().setAdapter(new ProgressToolWebViewAdapter() {

            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        Log.e("url","U1:"+url);

                        // There is no break here, so every matching entry calls
                        // unRegisterBackAction; matching is a whole-URL, case-insensitive
                        // comparison.
                        for (int i = 0; i < mHideBackBtnUrl.length; i++) {
                            if (url.equalsIgnoreCase(mHideBackBtnUrl[i])) {
                                unRegisterBackAction();
                            }
                        }

                        for (int i = 0; i < mSuccessUrl.length; i++) {
                            if (url.equalsIgnoreCase(mSuccessUrl[i])) {
                                // Reaching a success page closes the screen, and the loop stops at
                                // the first match.
                                finish();
                                break;
                            }
                        }
                    }
                };
            }
        });

        HashMap<String, String> header = new HashMap<>();
        header.put("member_id", mMemberId);
        loadPostUrl(DEFAULT_URL, header);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view went back a page, and false at the first page so the
        // caller can handle the press.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        } else {
            return false;
        }
    }
}
