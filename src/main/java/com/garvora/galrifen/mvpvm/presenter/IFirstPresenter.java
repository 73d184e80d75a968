/*
 * Declares entry screen actions: Facebook login, registration, login, accepting terms and
 * applying.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IFirstPresenter {

    void onFBLoginClicked();

    void onLoginFacebookSuccess();

    @Deprecated
    void onRegisterWithMemberCard(boolean isMember);

    void onRegisterMemberClicked();

    void onRegisterUpdateClicked();

    void onLoginClick();

    void onAcceptTermsAndCondition();

    void onApplyClick();
}
