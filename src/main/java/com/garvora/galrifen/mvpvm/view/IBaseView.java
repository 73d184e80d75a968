/*
 * Base contract that ISettingView, ITitleProfileView and ITitleView extend, so their implementers
 * must also provide these dialog, login and permission methods.
 */
package com.garvora.galrifen.mvpvm.view;

import android.content.Context;

import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.dialog.GalrifenProgressDialog;

public interface IBaseView {

    /**
     * This field is implicitly public static final, so every implementer shares this one value.
     */
    int ACTION_BACK = 597;

    void finish();
    Context getContext();

    GalrifenProgressDialog showProgress();
    GalrifenProgressDialog showProgress(String message);
    GalrifenProgressDialog showProgress(String title, String message);
    void hideProgress();

    GalrifenAlertDialog showAlert(String message);

    void requestLogin(int flag);
    void requestRegister(int flag);

    /**
     * This is a varargs method, so a call with no arguments passes an empty array.
     */
    void requestPermissions(String... permissions);
    void requestFBLogin(String... permissions);
}
