/*
 * Screen contract with three password warnings and one navigation call, all void and taking no
 * arguments.
 */
package com.garvora.galrifen.mvpvm.view;

public interface INewPasswordView {

    void showPasswordNotMatchWarning();
    void showConfirmNewPasswordWarning();
    void showNewPasswordWarning();
    void gotoLoginPage();
}
