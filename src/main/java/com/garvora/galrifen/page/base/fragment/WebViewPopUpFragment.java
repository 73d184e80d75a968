/*
 * Shows a web page in a full-screen dialog with a close button. newInstance puts the URL into the
 * arguments and onCreate reads it back into mURL. onCreateDialog builds a title-less dialog sized
 * to match its window, and onCreateView inflates the web layout. onViewCreated then configures the
 * web view and loads the page. For a logged-in user, a URL containing "galrifen" also gets the
 * member id appended as a query parameter.
 */
package com.garvora.galrifen.page.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvora.galrifen.User;
import com.garvora.galrifen.databinding.WebviewPopupPageLayoutBinding;

import java.net.URLEncoder;
import java.util.HashMap;

public class WebViewPopUpFragment extends DialogFragment{

    private static final String ARG_WEB_POPUP_URL = "ARG_WEB_POPUP_URL";

    private WebviewPopupPageLayoutBinding mBinding;
    private String mURL;

    public static WebViewPopUpFragment newInstance(String mURL) {
        WebViewPopUpFragment fragment = new WebViewPopUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WEB_POPUP_URL, mURL);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mURL = getArguments().getString(ARG_WEB_POPUP_URL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The RelativeLayout only gives the dialog an initial content view. DialogFragment later
        // sets the view returned by onCreateView as the dialog's content.
        ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View view = new RelativeLayout(getActivity());
        view.setLayoutParams(lps);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // Sizing the window to match its parent makes the dialog fill the screen instead of
        // wrapping its content.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = WebviewPopupPageLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSetting(mBinding.webviewPopupLayoutWv.getSettings());

        HashMap<String, String> tokens = new HashMap<>();
        // mURL must be non-null here, or contains throws. The member id is added only when the
        // user is logged in and the URL contains "galrifen".
        if (User.isLogin() && mURL.contains("galrifen")){
            tokens.put("member_id", User.getCurrentUser().memberId() );
        }
        loadGetUrl(mURL, tokens);

        mBinding.webviewPopupLayoutBtnClose.setOnClickListener(v -> dismiss());
    }

    protected void initSetting(WebSettings pSetting) {
        pSetting.setJavaScriptEnabled(true);
        pSetting.setUseWideViewPort(true);
        pSetting.setDomStorageEnabled(true);
    }

    /**
     * Loads with GET by appending the encoded pairs as a query string. It uses '&' if the URL
     * already has a '?' and '?' otherwise. For example, "page?a=1" with {member_id: "7"} loads
     * "page?a=1&member_id=7", and an empty map leaves the URL unchanged.
     */
    protected void loadGetUrl(String pUrl, HashMap<String, String> tokens) {
        String postData = "";
        if (tokens != null) {
            for (String key : tokens.keySet()) {
                if (postData.length() > 0) {
                    postData += "&";
                }
                try {
                    postData += key + "=" + URLEncoder.encode(tokens.get(key), "UTF-8");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if(!postData.isEmpty()){
            pUrl += (pUrl.contains("?") ? "&" : "?") + postData;
        }
        mBinding.webviewPopupLayoutWv.loadUrl(pUrl);
    }
}
