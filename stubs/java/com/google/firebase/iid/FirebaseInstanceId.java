// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.iid;

/** No push service: there is no token until one is handed in through {@link #setToken} (as the push service would issue it). */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    private volatile String token;

    public String getToken() {
        return token;
    }

    /** Drops the token; the device has none until the push service issues a new one. */
    public void deleteInstanceId() {
        this.token = null;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
