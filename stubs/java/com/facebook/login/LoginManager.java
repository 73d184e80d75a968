// Stand-in for the Facebook Android SDK: this host has no Facebook app or account, so sign-in
// and sharing report "cancelled" (the served SDK versions also lack the share members called).
package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/** Sign-in cannot run here: a started sign-in ends as cancelled once a callback is registered. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private boolean pending;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        pending = true;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        pending = true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (pending) {
            pending = false;
            callback.onCancel();
        }
    }
}
