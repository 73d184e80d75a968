/*
 * Declares login actions: checking a member number, logging in with it and a password, and opening
 * forgot-password with a member status.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface ILoginPresenter {

    void onForgotPasswordClicked(String memberStatus);

    void setIsCheckNoCaseForgot(boolean isCheckNoCaseForgot);

    void checkNo(String memberNo);

    void login(String memberNo, String password);
}
