/*
 * Declares one request that takes the new password and its confirmation as separate values.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface INewPasswordPresenter {

    void requestUpdatePassword(String newPassword, String confirmPassword);

}
