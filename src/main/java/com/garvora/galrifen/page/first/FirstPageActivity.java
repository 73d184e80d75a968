/*
 * Entry screen that routes its buttons to login, registration and a web apply page. It closes
 * itself with RESULT_OK once a login or registration started for a result succeeds. Clicks become
 * action codes in onHandlerViewAction, which forwards them to FirstPagePresenter, and the
 * presenter calls back a goto method here to start the next activity. Results come back through
 * onBaseActivityResult, keyed by the REQUEST_ codes.
 */
package com.garvora.galrifen.page.first;

import android.content.Intent;
import android.os.Bundle;

import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IFirstPresenter;
import com.garvora.galrifen.mvpvm.view.IFirstView;
import com.garvora.galrifen.page.base.activity.TitleActivity;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.register.web.RegisterWebActivity;
import com.garvora.galrifen.page.simple.activity.SimpleWebViewActivity;
import com.garvora.galrifen.page.termscondition.TermsConditionActivity;

public class FirstPageActivity extends TitleActivity implements IFirstView {

    /**
     * Action codes and request codes are separate sets, so ACTION_APPLY and REQUEST_REGISTER can
     * both be 6. The first is only compared in onHandlerViewAction and the second only in
     * onBaseActivityResult.
     */
    private static final int ACTION_REGISTER_MEMBER = 2;
    private static final int ACTION_REGISTER_UPDATE = 3;
    private static final int ACTION_LOGIN_FB = 4;
    private static final int ACTION_LOGIN = 5;
    private static final int ACTION_APPLY = 6;

    private static final int REQUEST_REGISTER = 6;
    private static final int REQUEST_LOGIN = 7;
    private static final int REQUEST_TERMS_AND_CONDITION = 8;
    /**
     * Matches the result codes RegisterTypePageActivity sets: RESULT_OK means with a member card
     * and RESULT_FIRST_USER means without.
     */
    private static final int REQUEST_USER_TYPE_CODE = 5;

    private IFirstPresenter mFirstPresenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);
        setTitleContentView(R.layout.first_page_layout);
        // The button with id first_page_layout_button_register runs the login action, and
        // first_page_layout_button_register_update runs the apply action.
        registerViewAction(R.id.first_page_layout_button_register, ACTION_LOGIN);
        registerViewAction(R.id.first_page_layout_button_register_update, ACTION_APPLY);
        registerBackAction();
    }

    @Override
    protected IBasePresenter initPresenter() {
        FirstPagePresenter presenter = new FirstPagePresenter<>(this);
        mFirstPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionCode) {
        switch (actionCode) {
            case ACTION_REGISTER_MEMBER:
                mFirstPresenter.onRegisterMemberClicked();
                return true;
            case ACTION_REGISTER_UPDATE:
                mFirstPresenter.onRegisterUpdateClicked();
                return true;
            case ACTION_LOGIN:
                mFirstPresenter.onLoginClick();
                return true;
            case ACTION_APPLY:
                mFirstPresenter.onApplyClick();
                return true;
        }

        return false;
    }

    @Override
    public void gotoRegisterMemberPage() {
        GGTracker.getInstance().sendScreen("RegisonlineScreen");
        // Started with startActivity, not for a result, so nothing comes back to
        // onBaseActivityResult from it.
        Intent intent = new Intent(FirstPageActivity.this, RegisterWebActivity.class);
        intent.putExtra(RegisterWebActivity.KEY_REGISTER_TYPE, RegisterWebActivity.TYPE_REGISTER_MEMBER);
        startActivity(intent);
    }

    @Override
    public void gotoRegisterUpdatePage() {
        GGTracker.getInstance().sendScreen("RegisterScreen");
        Intent intent = new Intent(FirstPageActivity.this, RegisterWebActivity.class);
        intent.putExtra(RegisterWebActivity.KEY_REGISTER_TYPE, RegisterWebActivity.TYPE_REGISTER_UPDATE);
        startActivity(intent);
    }

    @Override
    public void gotoTermsAndConditionPage() {
        Intent intent = new Intent(FirstPageActivity.this, TermsConditionActivity.class);
        startActivityForResult(intent, REQUEST_TERMS_AND_CONDITION);
    }

    @Override
    public void gotoMainPage() {
        // Finishes with RESULT_OK, which hands control back to whichever activity started this one
        // instead of opening a new screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoLoginPage() {
        // Same target and request code as gotoLogin; only this one reports the screen to the
        // tracker.
        GGTracker.getInstance().sendScreen("LoginScreen");
        Intent intent = new Intent(FirstPageActivity.this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_TERMS_AND_CONDITION:
                // After break, control falls through to the superclass call at the end.
                mFirstPresenter.onAcceptTermsAndCondition();
                break;
            case REQUEST_REGISTER:
            case REQUEST_LOGIN:
                // Any other result, such as the user backing out, leaves this screen open.
                if (resultCode == RESULT_OK) {
                    gotoMainPage();
                }
                return true;
            // For example, RESULT_OK calls onRegisterWithMemberCard(true), RESULT_FIRST_USER calls
            // it with false, and RESULT_CANCELED calls nothing.
            case REQUEST_USER_TYPE_CODE:
                if (resultCode == RESULT_OK) {
                    mFirstPresenter.onRegisterWithMemberCard(true);
                } else if (resultCode == RESULT_FIRST_USER) {
                    mFirstPresenter.onRegisterWithMemberCard(false);
                }
                return true;
        }

        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void gotoLogin() {
        Intent intent = new Intent(FirstPageActivity.this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    public void gotoApply() {
        intentToWebView("https://member.example/endpoint/register/mobile/");
    }

    private void intentToWebView(String url) {
        Intent intent = new Intent(this, SimpleWebViewActivity.class);
        // The URL travels in the extra keyed by SimpleWebViewActivity.URL.
        intent.putExtra(SimpleWebViewActivity.URL, url);
        startActivity(intent);
    }

    @Override
    public void loginFB() {
    }
}
