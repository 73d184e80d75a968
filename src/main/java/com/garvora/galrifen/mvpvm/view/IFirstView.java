/*
 * Navigation contract in which every member is a void call with no arguments; two are marked
 * @Deprecated, so using them raises compiler warnings.
 */
package com.garvora.galrifen.mvpvm.view;

public interface IFirstView {

    void gotoLogin();
    void gotoLoginPage();
    void gotoApply();
    void gotoMainPage();
    @Deprecated
    void gotoTermsAndConditionPage();

    void gotoRegisterMemberPage();

    @Deprecated
    void gotoRegisterUpdatePage();
    void loginFB();
}
