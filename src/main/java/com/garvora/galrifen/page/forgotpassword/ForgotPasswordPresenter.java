/*
 * Validates the two inputs from the forgot-password form, then tells the view either which warning
 * to show or to move on to the new-password page. The constructor also prepares a
 * ForgetPasswordApiRequest builder with this presenter as its listener. onApiResponse reacts only
 * to responses tagged with that request's TAG. For those, it hides progress and then either opens
 * the new-password page or shows the error.
 */
package com.garvora.galrifen.page.forgotpassword;

import android.text.TextUtils;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.ForgetPasswordApiRequest;
import com.garvora.galrifen.mvpvm.presenter.IForgotPasswordPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IForgotPasswordView;
import com.garvora.galrifen.page.base.BasePresenter;

public class ForgotPasswordPresenter<T extends IBaseView & IForgotPasswordView>
        extends BasePresenter<T> implements IForgotPasswordPresenter, IApiRequest.OnApiResponseListener {

    private ForgetPasswordApiRequest.Builder mForgetPasswordBuilder;

    public ForgotPasswordPresenter(T baseView) {
        super(baseView);
        mForgetPasswordBuilder = new ForgetPasswordApiRequest.Builder(getContext());
        mForgetPasswordBuilder.setOnApiResponseListener(this);
    }

    @Override
    public void requestForgotPassword(String idCardNo, String mobile) {
        IForgotPasswordView forgotPasswordView = (IForgotPasswordView) getBaseView();
        // The ID card number must have at least 13 characters; a 12-character entry shows the ID
        // warning and returns before the mobile is checked.
        if (TextUtils.isEmpty(idCardNo) || idCardNo.length() < 13) {
            forgotPasswordView.showIdCardNoWarning();
            return;
        }

        // The mobile number needs at least 10 characters, so a 9-digit number triggers the mobile
        // warning.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 10) {
            forgotPasswordView.showMobileNoWarning();
            return;
        }

        forgotPasswordView.gotoNewPasswordPage();
    }

    @Override
    public void onApiResponse(IApiResponse iApiResponse) {
        // Responses from other requests that reach this listener are ignored, and progress is left
        // as it is.
        if (iApiResponse.isSource(ForgetPasswordApiRequest.TAG)) {
            hideProgress();
            if (iApiResponse.isSuccess()) {
                IForgotPasswordView forgotPasswordView = (IForgotPasswordView) getBaseView();
                forgotPasswordView.gotoNewPasswordPage();
            } else {
                showAlert(iApiResponse.getError());
            }
        }
    }
}
