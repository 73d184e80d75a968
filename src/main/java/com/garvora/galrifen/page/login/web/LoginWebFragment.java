/*
 * Shows the loyalty logon page in a web view with the title hidden, loaded once the view exists.
 */
package com.garvora.galrifen.page.login.web;

import android.os.Bundle;
import android.view.View;

import com.garvora.galrifen.page.base.fragment.WebViewFragment;

public class LoginWebFragment extends WebViewFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hideTitle();
        loadUrl("https://loyalty.example/loyaltyvip/logon.php");
    }

}
