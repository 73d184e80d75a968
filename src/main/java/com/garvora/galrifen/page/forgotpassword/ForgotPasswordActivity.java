/*
 * Collects an ID card number and a mobile number on a form screen and passes them to a presenter
 * when the send button is tapped. The presenter is created in initPresenter and kept in a typed
 * field so the action handler can call requestForgotPassword. The presenter calls back through the
 * view methods here, either to show a warning alert or to open the new-password screen, after
 * which this screen closes itself.
 */
package com.garvora.galrifen.page.forgotpassword;

import android.os.Bundle;
import android.widget.EditText;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IForgotPasswordPresenter;
import com.garvora.galrifen.mvpvm.view.IForgotPasswordView;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.newpassword.NewPasswordActivity;

public class ForgotPasswordActivity extends BaseActivity implements IForgotPasswordView {

    /**
     * Action code bound to the send button in onBaseCreate; onHandlerViewAction switches on this
     * same value.
     */
    private static final int ACTION_SEND = 0x04;

    private IForgotPasswordPresenter mForgotPasswordPresenter;
    private EditText mIdCardNoView;
    private EditText mMobileView;

    @Override
    protected void onBaseCreate(Bundle bundle) {
        setContentView(R.layout.forgot_password_page_layout);

        mIdCardNoView = (EditText) findViewById(R.id.forgot_password_page_layout_edittext_id_card);
        mMobileView = (EditText) findViewById(R.id.forgot_password_page_layout_edittext_mobile);

        // A tap on the send button reaches onHandlerViewAction with ACTION_SEND, rather than going
        // through a click listener set here.
        registerViewAction(R.id.forgot_password_page_layout_button_send, ACTION_SEND);
    }

    @Override
    protected IBasePresenter initPresenter() {
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter<>(this);
        // Kept in a field so onHandlerViewAction can call requestForgotPassword; the same object
        // is also returned to the base class.
        mForgotPasswordPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        switch (action) {
            case ACTION_SEND:
                // Raw text is passed on without checks, because the emptiness and length rules
                // live in the presenter.
                String idCardNo = mIdCardNoView.getText().toString();
                String mobile = mMobileView.getText().toString();
                mForgotPasswordPresenter.requestForgotPassword(idCardNo, mobile);
                return true;
        }
        // Any action code other than ACTION_SEND is reported as not handled.
        return false;
    }

    @Override
    public void showIdCardNoWarning() {
        showAlert(R.string.forgot_password_string_id_card_warning);
    }

    @Override
    public void showMobileNoWarning() {
        showAlert(R.string.forgot_password_string_mobile_warning);
    }

    @Override
    public void gotoNewPasswordPage() {
        startActivity(
                NewPasswordActivity.requestUpdatePassword(
                        ForgotPasswordActivity.this, "1234"
                )
        );
        // Closing this screen removes it from the back stack, so going back from the new-password
        // page does not show the form again.
        finish();
    }
}
