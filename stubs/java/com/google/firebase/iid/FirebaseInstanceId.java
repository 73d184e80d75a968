// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.iid;

/** No push service: there is never a token. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
