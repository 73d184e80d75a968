/*
 * Validates the new password pair and, when it is valid, sends an update-password request for the
 * member, then reports the outcome in an alert. On success, dismissing the alert moves the view on
 * through gotoLoginPage.
 */
package com.garvora.galrifen.page.newpassword;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.UpdatePasswordApiRequest;
import com.garvora.galrifen.mvpvm.presenter.INewPasswordPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.INewPasswordView;
import com.garvora.galrifen.page.base.BasePresenter;

public class NewPasswordPresenter<T extends INewPasswordView & IBaseView>
        extends BasePresenter<T> implements INewPasswordPresenter, IApiRequest.OnApiResponseListener {
    private String mMemberId;
    private UpdatePasswordApiRequest.Builder mUpdatePasswordBuilder;

    public NewPasswordPresenter(T activity, String memberId) {
        super(activity);

        mMemberId = memberId;
        // One builder serves every attempt; each valid attempt sets the member id and password
        // again before building.
        mUpdatePasswordBuilder = new UpdatePasswordApiRequest.Builder(getContext())
                .setOnApiResponseListener(this);
    }

    @Override
    public void requestUpdatePassword(String newPassword, String confirmNewPassword) {
        INewPasswordView newPasswordView = (INewPasswordView) getBaseView();
        // Checks run in order and only the first failure is shown: for "" and "x" the new-password
        // warning appears, for "abc" and "abd" the mismatch warning.
        if (TextUtils.isEmpty(newPassword)) {
            newPasswordView.showNewPasswordWarning();
        } else if (TextUtils.isEmpty(confirmNewPassword)) {
            newPasswordView.showConfirmNewPasswordWarning();
        } else if (!newPassword.equals(confirmNewPassword)) {
            newPasswordView.showPasswordNotMatchWarning();
        } else {
            showProgress();

            mUpdatePasswordBuilder
                    .memberId(mMemberId)
                    .password(newPassword)
                    .build().request();
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Responses from other requests are ignored here and leave the progress state untouched.
        if (response.isSource(UpdatePasswordApiRequest.TAG)) {
            hideProgress();

            if (response.isSuccess()) {
                // The server's reason text is shown, and the view moves on only after the user
                // dismisses it.
                showAlert(response.getApiReason()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((INewPasswordView) getBaseView()).gotoLoginPage();
                    }
                });
            } else {
                showAlert(response.getError());
            }

        }
    }
}
