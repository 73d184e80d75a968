/*
 * Runs the welcome screen. Five tappable views are registered with action codes, and
 * onHandlerViewAction routes each one to the presenter, which calls back into the navigation
 * methods here. Home and a successful login both lead to the main page; they forward any data
 * extra and finish this activity. The privilege and apply buttons open web screens. The presenter
 * toggles the language, and while the activity is started it listens to LanguageManager so its
 * texts are reloaded in the new language.
 */
package com.garvora.galrifen.page.welcome;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.WelcomeActivityBinding;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.register.web.RegisterWebActivity;
import com.garvora.galrifen.page.simple.activity.SimpleWebViewActivity;
import com.garvora.galrifen.page.welcome.injection.WelcomeContract;
import com.garvora.galrifen.widgets.SwitchTextView;

public class WelcomeActivity extends BaseActivity implements WelcomeContract.IWelcomeView, LanguageManager.OnLanguageChangeListener {
    private WelcomeActivityBinding mBinding;
    private WelcomeContract.IWelcomePresenter mPresenter;

    /**
     * These codes are passed to registerViewAction and matched in onHandlerViewAction, so each one
     * must be distinct.
     */
    private final int ACTION_HOME = 0;
    private final int ACTION_PRIVILEGE = 1;
    private final int ACTION_LOGIN = 2;
    private final int ACTION_APPLY = 3;
    private final int ACTION_SWITCH_LANGUAGE = 4;

    /**
     * Request code for the login screen, checked again in onBaseActivityResult.
     */
    private static final int REQUEST_LOGIN = 0;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        mBinding = WelcomeActivityBinding.inflate(getLayoutInflater());
        registerViewAction(mBinding.welcomeHomeTv, ACTION_HOME);
        registerViewAction(mBinding.welcomePrivilegeTv, ACTION_PRIVILEGE);
        registerViewAction(mBinding.welcomeLoginBtn, ACTION_LOGIN);
        registerViewAction(mBinding.welcomeApplyBtn, ACTION_APPLY);
        registerViewAction(mBinding.welcomeLanguageSwitch, ACTION_SWITCH_LANGUAGE);
        setContentView(mBinding.getRoot());

        // The presenter calls this again after each language switch, with this activity as the
        // context.
        GalrifenApplication.initOTBannerPublishers(this);
    }

    @Override
    protected IBasePresenter initPresenter() {
        WelcomePresenter presenter = new WelcomePresenter(this);
        mPresenter = presenter;
        return presenter;
    }

        @Override
    protected boolean onHandlerViewAction(int actionType) {
        switch (actionType) {
            case ACTION_HOME:
                mPresenter.onHomeClick();
                return true;
            case ACTION_PRIVILEGE:
                mPresenter.onPrivilegeClick();
                return true;
            case ACTION_LOGIN:
                mPresenter.onLoginClick();
                return true;
            case ACTION_APPLY:
                mPresenter.onApplyClick();
                return true;
            case ACTION_SWITCH_LANGUAGE:
                // The activity is passed in as the context the presenter needs after it switches
                // the language.
                mPresenter.onSwitchLanguageClick(this);
                return true;
            default:
                return super.onHandlerViewAction(actionType);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added in onStart and removed in onStop, so onLanguageChanged does not
        // run for a change made while the activity is stopped.
        LanguageManager.getInstance().addOnLanguageChangeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
    }

    @Override
    public void gotoHomePage() {
        // The data extra is forwarded only when it is non-empty, and finish removes the welcome
        // page from the back stack.
        String data = getIntent().getStringExtra("data");
        Intent intent = new Intent(this, Main2Activity.class);
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoPrivilege() {
        intentToWebView("http://www.rewards.example/th/Privileges");
    }

    @Override
    public void gotoLogin() {
        // The login screen is started for a result so that onBaseActivityResult can move to the
        // home page after a successful login.
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void gotoApply() {
        intentToWebView("https://member.fuelcompany.example/endpoint/register/mobile/");
    }

    /**
     * Routes by exact string match. The apply address opens RegisterWebActivity with the
     * member-register type and no URL. Any other address, such as the privilege one, is loaded in
     * SimpleWebViewActivity.
     */
    private void intentToWebView(String url) {
        if (url.equals("https://member.fuelcompany.example/endpoint/register/mobile/")) {
            Intent intent = new Intent(WelcomeActivity.this, RegisterWebActivity.class);
            intent.putExtra(RegisterWebActivity.KEY_REGISTER_TYPE, RegisterWebActivity.TYPE_REGISTER_MEMBER);
            startActivity(intent);
        } else {
            Intent intent = new Intent(WelcomeActivity.this, SimpleWebViewActivity.class);
            intent.putExtra(SimpleWebViewActivity.URL, url);
            startActivity(intent);
        }
    }

    @Override
    public void initStatusBarColor() {
        // The status bar colour API exists from Lollipop onward; on older versions the bar keeps
        // its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.galrifen_color_dark_gray_6));
        }
    }

    @Override
    public void showChangeLanguage(Language language) {
        // Thai sets the switch to OFF, and any other language, English included, sets it to ON.
        if (language.equals(Language.TH)) {
            mBinding.welcomeLanguageSwitch.setValue(SwitchTextView.Value.OFF);
        } else {
            mBinding.welcomeLanguageSwitch.setValue(SwitchTextView.Value.ON);
        }
    }

    @Override
    public void onLanguageChanged(Language language, Configuration newConfiguration) {
        // The language update runs before the setText calls so that they read strings after it. A
        // text view added to the layout must also be reset here, or it keeps the old language.
        LanguageManager.getInstance().updateLanguage(getContext());
        mBinding.welcomeTxt.setText(R.string.welcome);
        mBinding.welcomeLoginBtn.setText(R.string.welcome_login);
        mBinding.welcomeLoginSuggestionTxt.setText(R.string.welcome_login_suggestion);
        mBinding.welcomeApplyBtn.setText(R.string.welcome_apply);
        mBinding.welcomeApplySuggestionTxt.setText(R.string.welcome_apply_suggestion);
        mBinding.welcomePrivilegeTv.setText(R.string.welcome_privilege);
        mBinding.welcomeHomeTv.setText(R.string.welcome_home);
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request, or a cancelled login, leaves this screen as it is, and the base class
        // still receives every result.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            gotoHomePage();
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }
}
