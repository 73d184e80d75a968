/*
 * Screen where a member enters and confirms a new password, passing both to NewPasswordPresenter.
 * The presenter validates them and calls back through INewPasswordView to raise warnings or close
 * the screen. The member id travels from the intent extra set by requestUpdatePassword to the
 * presenter built in initPresenter.
 */
package com.garvora.galrifen.page.newpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.INewPasswordPresenter;
import com.garvora.galrifen.mvpvm.view.INewPasswordView;
import com.garvora.galrifen.page.base.activity.BaseActivity;

public class NewPasswordActivity extends BaseActivity implements INewPasswordView {
    /**
     * Only builds the intent; the caller is expected to start it.
     */
    public static Intent requestUpdatePassword(Context context, String memberId) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        return intent;
    }
    private static final String MEMBER_ID = "MEMBER_ID";
    private static final int ACTION_CONFIRM = 0x04;

    private INewPasswordPresenter mNewPasswordPresenter;
    private EditText mNewPasswordView;
    private EditText mConfirmNewPasswordView;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.new_password_page_layout);
        mNewPasswordView = (EditText) findViewById(R.id.new_password_page_layout_edittext_password);
        mConfirmNewPasswordView = (EditText) findViewById(R.id.new_password_page_layout_edittext_confirm_password);
        registerViewAction(R.id.new_password_page_layout_button_confirm, ACTION_CONFIRM);
    }

    @Override
    protected IBasePresenter initPresenter() {
        // A missing extra gives a null member id, which the presenter forwards to the request
        // unchanged.
        String memberId = getIntent().getStringExtra(MEMBER_ID);
        NewPasswordPresenter<NewPasswordActivity> presenter = new NewPasswordPresenter<NewPasswordActivity>(this, memberId);
        mNewPasswordPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        switch (action) {
            case ACTION_CONFIRM:
                // Field text is sent untrimmed, so a password of only spaces counts as non-empty
                // and must match exactly.
                String newPassword = mNewPasswordView.getText().toString();
                String confirmNewPassword = mConfirmNewPasswordView.getText().toString();
                mNewPasswordPresenter.requestUpdatePassword(newPassword, confirmNewPassword);

                // True marks the confirm action as handled; any other action returns false.
                return true;
        }

        return false;
    }

    @Override
    public void showNewPasswordWarning() {
        showAlert(R.string.new_password_string_new_password_warning);
    }

    @Override
    public void showConfirmNewPasswordWarning() {
        showAlert(R.string.new_password_string_confirm_new_password_warning);
    }

    @Override
    public void showPasswordNotMatchWarning() {
        showAlert(R.string.new_password_string_password_not_match_warning);
    }

    @Override
    public void gotoLoginPage() {
        // Finishing returns to whichever screen lies beneath; no login screen is opened here.
        finish();
    }
}
