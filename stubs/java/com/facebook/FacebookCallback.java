// Stand-in for the Facebook Android SDK: this host has no Facebook app or account, so sign-in
// and sharing report "cancelled" (the served SDK versions also lack the share members called).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
