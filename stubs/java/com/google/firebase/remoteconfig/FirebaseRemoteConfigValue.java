// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.remoteconfig;

/** A config value: with no defaults set and nothing fetched, the static default "". */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
