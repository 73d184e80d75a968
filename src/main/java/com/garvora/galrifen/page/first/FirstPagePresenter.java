/*
 * Stateless presenter for the entry screen. Each click handler forwards straight to the matching
 * navigation method on the view, so every screen change happens in the view.
 */
package com.garvora.galrifen.page.first;

import com.garvora.galrifen.mvpvm.presenter.IFirstPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IFirstView;
import com.garvora.galrifen.page.base.BasePresenter;

public class FirstPagePresenter<T extends IFirstView & IBaseView> extends BasePresenter<T> implements IFirstPresenter {


    public FirstPagePresenter(T baseView) {
        super(baseView);
    }

    @Override
    public void onRegisterMemberClicked() {
        getBaseView().gotoRegisterMemberPage();
    }

    @Override
    public void onRegisterUpdateClicked() {
        getBaseView().gotoRegisterUpdatePage();
    }

    @Override
    public void onFBLoginClicked() {
        getBaseView().loginFB();
    }

    @Override
    public void onAcceptTermsAndCondition() {

    }

    @Override
    public void onRegisterWithMemberCard(boolean isHasMemberCard) {
        IFirstView view = getBaseView();
    }

    @Override
    public void onLoginFacebookSuccess() {
        // In FirstPageActivity this finishes the screen with RESULT_OK.
        getBaseView().gotoMainPage();
    }

    @Override
    public void onLoginClick() {
        // Unlike gotoLoginPage, gotoLogin sends no tracker screen.
        getBaseView().gotoLogin();
    }

    @Override
    public void onApplyClick() {
        getBaseView().gotoApply();
    }

}
