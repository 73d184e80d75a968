// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.remoteconfig;

/** A config value: with no defaults set and nothing fetched, the static default "". */
public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** Where the value came from: FirebaseRemoteConfig.VALUE_SOURCE_STATIC / _DEFAULT / _REMOTE. */
    public int getSource() {
        return source;
    }

    /** "true"/"1"/"yes"/"on" read true, "false"/"0"/"no"/"off"/"" false; anything else throws. */
    public boolean asBoolean() {
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on")) return true;
        if (v.isEmpty() || v.equals("false") || v.equals("0") || v.equals("no") || v.equals("off")) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public String asString() {
        return value;
    }
}
