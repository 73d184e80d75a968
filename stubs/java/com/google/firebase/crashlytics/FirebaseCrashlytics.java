// Stand-in for Firebase Crashlytics (not served by Maven): this host has no Firebase project, so
// crash reports are not sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }
}
