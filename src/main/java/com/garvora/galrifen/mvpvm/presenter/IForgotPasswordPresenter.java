/*
 * Declares one call that requests a password reset from a member number and an email.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IForgotPasswordPresenter {

    void requestForgotPassword(String memberNo, String email);

}
