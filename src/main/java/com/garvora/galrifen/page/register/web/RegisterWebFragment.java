/*
 * Shows a member registration page in a web view, chosen by its factory arguments, and reacts to
 * where the page navigates. onAttach reads the target URL, member id and phone, and onViewCreated
 * then installs a page client, exposes the JavaScript bridge and posts the id and phone to the
 * URL. Each finished page is checked against three URL lists: one drops the back handler, one
 * clears the task and opens the main screen, and one closes the activity.
 */
package com.garvora.galrifen.page.register.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.api.INewApiList;
import com.garvora.galrifen.page.base.fragment.WebViewFragment;
import com.garvora.galrifen.page.main.Main2Activity;

import java.util.HashMap;

public class RegisterWebFragment extends WebViewFragment {

    private static final String ARG_MEMBER_ID = "member_id";
    private static final String ARG_MEMBER_PHONE = "member_phone";
    private static final String ARG_URL = "url";
    private static final String ANDROID_JS_BRIDGE = "GalrifenJSBridge";

    /**
     * Used when the fragment has no arguments, since onAttach only overwrites it when a bundle
     * exists.
     */
    private String mURL = "https://member.petrolco.example/endpoint/register/mobile/";
    private String mMemberId;
    private String mMemberPhone;
    private String[] mSuccessUrl = INewApiList.WEB_REGISTER_SUCCESS;
    private String[] mFailUrl = INewApiList.WEB_REGISTER_FAIL;
    private String[] mHideBackBtnUrl = INewApiList.WEB_REGISTER_HIDE_BACK_BTN;

    /**
     * Leaves out the URL argument, so onAttach resolves the registration default.
     */
    public static RegisterWebFragment newInstance(String memberId, String memberPhone) {
        Bundle args = new Bundle();
        args.putString(ARG_MEMBER_ID, memberId);
        args.putString(ARG_MEMBER_PHONE, memberPhone);

        RegisterWebFragment fragment = new RegisterWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out id and phone, so both are posted as null values.
     */
    public static RegisterWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);

        RegisterWebFragment fragment = new RegisterWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static RegisterWebFragment newInstance() {
        return new RegisterWebFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            mMemberId = args.getString(ARG_MEMBER_ID);
            mMemberPhone = args.getString(ARG_MEMBER_PHONE);
            // containsKey tells an absent URL apart from a stored null, so a bundle from the
            // id-and-phone factory lands on the default here.
            mURL = args.containsKey(ARG_URL) ? args.getString(ARG_URL) : "https://member.petrolco.example/endpoint/register/mobile/";
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showLogo(true);
        registerBackAction();
        hideTreeLayout();

        getWebView().setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Matches are exact apart from case, and no loop breaks, so a URL listed
                        // in several arrays triggers every matching action in this order.
                        for (int i = 0; i < mHideBackBtnUrl.length; i++) {
                            if (url.equalsIgnoreCase(mHideBackBtnUrl[i])) {
                                unRegisterBackAction();
                            }
                        }

                        for (int i = 0; i < mSuccessUrl.length; i++) {
                            if (url.equalsIgnoreCase(mSuccessUrl[i])) {
                                intentToHomeActivity();
                            }
                        }

                        for (int i = 0; i < mFailUrl.length; i++) {
                            if (url.equalsIgnoreCase(mFailUrl[i])) {
                                finish();
                            }
                        }
                    }
                };
            }
        });

        // Added before the page loads, so its scripts can reach postMessage under the bridge name
        // from the start.
        getWebView().addJavascriptInterface(new RegisterWebAppInterface(), ANDROID_JS_BRIDGE);

        HashMap<String, String> postData = new HashMap<>();
        postData.put(ARG_MEMBER_ID, mMemberId);
        postData.put("mobile", mMemberPhone);
        loadPostUrl(mURL, postData);
    }

    private void intentToHomeActivity() {
        // Finishes this activity and the ones below it in the task that share its affinity, then
        // starts the main screen, so back does not return to registration.
        ActivityCompat.finishAffinity(getActivity());
        startActivity(new Intent(getContext(), Main2Activity.class));
    }
}
