/*
 * Login screen contract that mixes warnings, alerts, visibility and enable toggles, and
 * navigation; only getLoginName, getPassword and isPasswordEnable return values, and they let a
 * caller read the form's state.
 */
package com.garvora.galrifen.mvpvm.view;

public interface ILoginView {

    void showLoginNameWarning();
    void showLoginUserDataIncompleteWarning();
    void showPasswordWarning();

    void showLoginNameEmpty();

    /**
     * Takes the message, two button labels and a url as separate strings.
     */
    void showNoMemberNoWithRedirect(String message, String positiveBtnTxt, String negativeBtnTxt, String url);

    void addTextChangedListenerToLoginName();
    void removeTextChangedListenerToLoginName();

    void showNoMemberNo(String message);

    void showAlertJingjai(String message);
    /**
     * This overload adds a title and two button labels; the one-argument form carries only the
     * message.
     */
    void showAlertJingjai(String title, String message, String btnOKTxt, String btnCancelTxt);

    void showPasswordContainer(boolean isShow);

    void showConfirmButton(boolean isShow);

    void displayMemberNo(String memberNo);

    String getLoginName();
    String getPassword();

    void enableMemberNo(boolean isEnable);

    void enablePassword(boolean isEnable);

    boolean isPasswordEnable();

    void passwordRequestFocus();

    void gotoForgotPasswordPage(String userName);
    void gotoMainPage();
}
