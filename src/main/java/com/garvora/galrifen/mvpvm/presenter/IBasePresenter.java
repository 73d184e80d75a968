/*
 * Declares the login, back-press, permission and destroy callbacks shared by several presenters;
 * onBackPressed returns a boolean result.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IBasePresenter {

    void onLoginSuccess(int page);

    void onFBLoginSuccess();

    void onFBLoginCancel();

    void onFBLoginFailed(String msg);

    void onDestroy();

    void onRequestPermissionsCompleted();

    boolean onBackPressed();

}
