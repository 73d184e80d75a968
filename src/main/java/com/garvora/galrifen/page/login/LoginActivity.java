/*
 * Login screen that takes a member card or phone number and a password, and hands every decision
 * to the login presenter. Edits to the login name and the confirm button ask the presenter to look
 * the number up. The login and forgot-password buttons pass the typed name to the presenter. The
 * presenter answers through the view methods here: it fills in the card number, enables or shows
 * the password field, shows alerts, opens the forgot-password page or finishes with RESULT_OK. One
 * text watcher instance is shared so the presenter can detach it while it writes the card number
 * itself.
 */
package com.garvora.galrifen.page.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.LoginPageLayoutBinding;
import com.garvora.galrifen.dialog.GalrifenAlertJingjaiDialog;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.ILoginPresenter;
import com.garvora.galrifen.mvpvm.view.ILoginView;
import com.garvora.galrifen.page.base.activity.TitleActivity;
import com.garvora.galrifen.page.forgotpassword.web.ForgotPasswordWebActivity;
import com.garvora.galrifen.utils.AppUtils;

public class LoginActivity extends TitleActivity implements ILoginView {


    /**
     * Action ids given to registerViewAction in onBaseCreate and matched again in
     * onHandlerViewAction, one per clickable view.
     */
    private static final int ACTION_FORGOT_PASSWORD = 4;
    private static final int ACTION_LOGIN = 5;
    private static final int ACTION_CONFIRM = 6;

    private LoginPageLayoutBinding mBinding;
    private EditText mLoginNameView;
    private EditText mPasswordView;
    private ILoginPresenter mLoginPresenter;
    /**
     * Kept in a field rather than created inline so that the very same instance can be removed and
     * re-added by the presenter around programmatic text changes.
     */
    private TextWatcher mLoginNameTextWatcher;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        mBinding = LoginPageLayoutBinding.inflate(LayoutInflater.from(this), null);
        setTitleContentView(mBinding.getRoot());

        mLoginNameView = findViewById(R.id.login_page_layout_edittext_member_card_no);
        mPasswordView = findViewById(R.id.login_page_layout_edittext_password);

        // The watcher must be created before it is attached; swapping these two calls would attach
        // a null listener.
        createLoginNameTextWatcher();
        addTextChangedListenerToLoginName();
        registerViewAction(R.id.login_page_layout_textview_forgot_password, ACTION_FORGOT_PASSWORD);
        registerViewAction(R.id.login_page_layout_button_login, ACTION_LOGIN);
        registerViewAction(R.id.login_page_layout_button_confirm, ACTION_CONFIRM);
        registerBackAction();
    }

    private void createLoginNameTextWatcher() {
        mLoginNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears the forgot flag, so a lookup started by typing ends on the
                // password branch, not the forgot-password page; checkNo sends no request for
                // empty text or text that is neither a phone nor a card number.
                mLoginPresenter.setIsCheckNoCaseForgot(false);
                mLoginPresenter.checkNo(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void removeTextChangedListenerToLoginName() {
        mLoginNameView.removeTextChangedListener(mLoginNameTextWatcher);
    }

    @Override
    public void addTextChangedListenerToLoginName() {
        mLoginNameView.addTextChangedListener(mLoginNameTextWatcher);
    }

    @Override
    protected IBasePresenter initPresenter() {
        LoginPresenter<LoginActivity> presenter = new LoginPresenter<>(this);
        mLoginPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // Read once for every action; the login case reads the password only when it needs it.
        String loginName = mLoginNameView.getText().toString();

        switch (actionId) {
            case ACTION_LOGIN:
                String loginPass = mPasswordView.getText().toString();
                //login
                AppUtils.saveBzbUserPassTemp(this, loginPass);
                // login only validates the input and starts the card lookup; the actual sign-in
                // happens later and reads the password back from the field through getPassword.
                mLoginPresenter.login(loginName, loginPass);
                return true;
            case ACTION_FORGOT_PASSWORD:
                //onForgot password
                mLoginPresenter.onForgotPasswordClicked(loginName);
                return true;
            case ACTION_CONFIRM:
                //on click confirm
                checkMemberNo();
                return true;
            default:
                // Any other id returns false, meaning it is not handled here.
                return false;
        }
    }

    @Override
    public String getLoginName() {
        return mLoginNameView.getText().toString();
    }

    @Override
    public String getPassword() {
        return mPasswordView.getText().toString();
    }

    @Override
    public boolean isPasswordEnable() {
        return mBinding.loginPageLayoutEdittextPassword.isEnabled();
    }

    private void checkMemberNo() {
        // Same two calls as the text watcher, so confirm reruns the lookup for the current text
        // with the forgot flag cleared.
        String memberNo = mLoginNameView.getText().toString();
        mLoginPresenter.setIsCheckNoCaseForgot(false);
        mLoginPresenter.checkNo(memberNo);
    }

    @Override
    public void gotoMainPage() {
        // RESULT_OK is set before finishing so a caller that started this screen for a result sees
        // success; the presenter calls this only after the welcome alert is dismissed.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void gotoForgotPasswordPage(String memberNo) {
        Intent intent = new Intent(this, ForgotPasswordWebActivity.class);
        intent.putExtra(ForgotPasswordWebActivity.KEY_MEMBER_ID, memberNo);
        // The phone extra is always empty from this screen; only the member number is passed on.
        intent.putExtra(ForgotPasswordWebActivity.KEY_MEMBER_PHONE, "");
        startActivity(intent);
    }

    @Override
    public void displayMemberNo(String memberNo) {
        // The presenter detaches the text watcher around this call so the displayed card number
        // does not trigger checkNo.
        mBinding.loginPageLayoutEdittextMemberCardNo.setText(memberNo);
    }

    @Override
    public void enableMemberNo(boolean isEnable) {
        mBinding.loginPageLayoutEdittextMemberCardNo.setEnabled(isEnable);
    }

    @Override
    public void enablePassword(boolean isEnable) {
        mBinding.loginPageLayoutEdittextPassword.setEnabled(isEnable);
    }

    @Override
    public void showPasswordContainer(boolean isShow) {
        mBinding.passwordContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConfirmButton(boolean isShow) {
        mBinding.loginPageLayoutButtonConfirm.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showNoMemberNo(String message) {
        showAlertJingjai(message);
    }

    @Override
    public void showNoMemberNoWithRedirect(String message, String memberNo, String memberPhone, String status) {
        // Besides the message, the dialog gets the member number, phone and status for a follow-up
        // redirect, passed through unchanged.
        showAlertJingjai(message, memberNo, memberPhone, status);
    }


    @Override
    public void showLoginNameEmpty() {
        showAlertJingjai(getString(R.string.login_string_empty));
    }


    @Override
    public void showLoginNameWarning() {
        showAlertJingjai(getString(R.string.login_string_data_not_found));
    }


    @Override
    public void showPasswordWarning() {
        showAlertJingjai(getString(R.string.login_string_warning_password));
    }


    @Override
    public void showLoginUserDataIncompleteWarning() {
        showAlertJingjai(getString(R.string.login_string_data_incomplete));
    }


    @Override
    public void passwordRequestFocus() {
        mBinding.loginPageLayoutEdittextPassword.requestFocus();
    }


    @Override
    public void showAlertJingjai(String message, String memberNo, String memberPhone, String status) {
        GalrifenAlertJingjaiDialog.newInstance(message, memberNo, memberPhone, status)
                .show(getSupportFragmentManager(), "GalrifenAlertJingjaiDialog");
    }

    @Override
    public void showAlertJingjai(String message) {
        // The single-message form passes empty strings for member number, phone and status, so the
        // dialog carries no redirect values.
        GalrifenAlertJingjaiDialog.newInstance(message, "", "", "")
                .show(getSupportFragmentManager(), "GalrifenAlertJingjaiDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
