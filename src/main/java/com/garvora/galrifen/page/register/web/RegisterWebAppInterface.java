/*
 * Receives a string from page script through the JavaScript bridge and stores it as a temporary
 * user password, along with the current time and a cleared auto-login-waiting-message flag.
 */
package com.garvora.galrifen.page.register.web;

import android.webkit.JavascriptInterface;

import com.garvora.galrifen.GalrifenDataStorage;

public class RegisterWebAppInterface {

    @JavascriptInterface
    public void postMessage(String userPasswordTemp) {
        GalrifenDataStorage.getInstance().saveTempUserPass(userPasswordTemp);
        GalrifenDataStorage.getInstance().saveTempSaveTime(System.currentTimeMillis());
        GalrifenDataStorage.getInstance().saveIsShownAutoLoginWaitngMsg(false);
    }
}
