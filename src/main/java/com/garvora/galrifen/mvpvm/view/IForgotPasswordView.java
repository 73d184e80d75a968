/*
 * Screen contract with two input warnings and one navigation call, all void and taking no
 * arguments.
 */
package com.garvora.galrifen.mvpvm.view;

public interface IForgotPasswordView {

    void showIdCardNoWarning();
    void showMobileNoWarning();
    void gotoNewPasswordPage();
}
