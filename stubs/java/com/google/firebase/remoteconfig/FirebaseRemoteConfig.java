// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/** Remote config with no server: a fetch fails, so callers keep their defaults; values read empty. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Remote config fetch failed: no Firebase service on this host"));
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        return new FirebaseRemoteConfigValue(value == null ? "" : value);
    }
}
