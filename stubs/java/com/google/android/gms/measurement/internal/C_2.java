// Stands in for an internal report hook of Google's measurement (analytics) SDK, which the build
// does not have: the app calls it after catching a failure. Nothing is sent anywhere here.
package com.google.android.gms.measurement.internal;

public final class C_2 {
    private C_2() {
    }

    /** Called after a caught failure; the failure itself is already logged by the caller. */
    public static void j() {
    }

    /** Called after a caught failure of an analytics call. */
    public static void m() {
    }

    /** Called once a remote config read has been settled (the splash's maintenance check). */
    public static void a() {
    }
}
